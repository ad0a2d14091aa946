package com.norveza.tmall.activity.stockcontrol;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.inventoryflow.InventoryFlowActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.StockCountActivity;
import com.norveza.tmall.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the stock-control tests share: the signed-in user and finding what a person taps by its text. */
public final class StockScreens {
    private StockScreens() {
    }

    /**
     * Signs in as a new user of a new company: the stand-in's database is shared by every test, so
     * each stock test keeps its rows apart, with ids in a block of its own (65N000..65N999; rows
     * others add are numbered after the highest id and don't meet them). YHLX 2 provider (服务商),
     * 3 area owner (区域负责人); the user's city is 1 (杭州市).
     */
    public static void signIn(int userId, int yhlx, int companyId) {
        StandIn.pointApp();
        // This is a plain INSERT, so each company id is signed in once. Users go through INSERT
        // IGNORE instead.
        StandIn.exec("INSERT INTO d_company (ID, MC) VALUES (?, ?)", companyId, "公司" + companyId);
        use(userId, yhlx, companyId);
    }

    /** Signs in as a user of the company, added on first use (YHLX 4 worker). */
    public static void use(int userId, int yhlx, int companyId) {
        // INSERT IGNORE keeps a user that is already there, so repeated calls for one worker leave
        // a single row. The role goes into YHXZ, and the phone is 139 plus the id, so 656001 gives
        // 139656001.
        StandIn.exec("INSERT IGNORE INTO dd_user (ID, MC, DH, GSID, CID, YHXZ) VALUES (?, ?, ?, ?, 1, ?)",
                userId, "用户" + userId, "139" + userId, companyId, yhlx);
        // The stored user carries the same id, phone and company as the row, with city 1.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"" + userId + "\",\"YHLX\":\"" + yhlx + "\",\"DH\":\"139" + userId
                + "\",\"GSID\":\"" + companyId + "\",\"CID\":\"1\"}");
    }

    /**
     * What 库存盘点 (each goods' new and old, or a room's total price for 区域库存) and 库存流水
     * (each move's kind, room and count, newest first) show the signed-in user.
     */
    public static String stock(String type) {
        // Both screens open with the same stock type, and each reads the signed-in user.
        Intent open = new Intent().putExtra("goods_stock_type", type);
        View count = Robolectric.buildActivity(StockCountActivity.class, open).setup().get().findViewById(R.id.recyclerview);
        View flow = Robolectric.buildActivity(InventoryFlowActivity.class, open).setup().get().findViewById(R.id.recyclerview);
        // Both lists fill in after setup, and the wait holds until each shows at least one row.
        assertTrue(StandIn.waitFor(() -> !texts(count, R.id.item_sc_content2).isEmpty() && !texts(flow, R.id.item_if_num).isEmpty()));
        List<String> kinds = texts(flow, R.id.item_if_dotype), rooms = texts(flow, R.id.item_if_inoutname), moves = texts(flow, R.id.item_if_num);
        // The three flow lists are joined by index, so every flow row must show a kind, a room and
        // a count. For example, 调拨, 张师傅库 and 2 give 调拨 张师傅库 2.
        for (int i = 0; i < moves.size(); i++) moves.set(i, kinds.get(i) + " " + rooms.get(i) + " " + moves.get(i));
        // List.toString formats both parts, for example [新：3  旧：0] [调拨 张师傅库 2, 调拨 西湖区域库 2].
        return texts(count, R.id.item_sc_content2) + " " + moves;
    }

    /** The texts of the views with this id under root, in order (the rows of a list). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // Only shown views count, so hidden rows drop out. Texts come in pre-order, which for a
        // list is row order.
        if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The shown view under root whose text is exactly this, or null. */
    public static View withText(View root, String text) {
        // Matches the whole text exactly, on shown views only. The first match in pre-order wins.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list under root that shows this text, once it shows. */
    public static View row(View root, String text) {
        assertTrue("nothing shows " + text, StandIn.waitFor(() -> withText(root, text) != null));
        View v = withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the button (reading label) of the row showing this text and waits for the screen's "操作成功". */
    public static void act(View root, String text, int button, String label) {
        TextView b = row(root, text).findViewById(button);
        assertEquals(label, b.getText().toString());
        // The toast record is cleared first so a 操作成功 from an earlier action cannot satisfy the
        // wait.
        ShadowToast.reset();
        StandIn.click(b);
        assertTrue(StandIn.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The latest dialog while it shows, or null. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one until another opens. Returning null for it makes
        // callers wait for the next dialog.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits for the entry with this text under root (a dialog, a pop-up, a list) and taps it (its clickable row or button). */
    public static void tap(Supplier<View> root, String text) {
        // root is asked for again on each try, so a dialog or pop-up that opens later is still
        // found.
        assertTrue("nothing shows " + text, StandIn.waitFor(() -> root.get() != null && withText(root.get(), text) != null));
        View v = withText(root.get(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        StandIn.click(v);
    }
}
