/*
 * Drives one install order with DDSIGN 15 through the check screen to completion: a fourth door
 * photo is picked and stored, the customer signs on ElectronicSignActivity, the signature is
 * uploaded, and the HXM code finishes the order. The database is seeded through StandIn, and the
 * photo picker is fed from a temporary folder named by the matisse.pick.dir property. Each screen
 * started for a result is built by hand from its intent, and its result is passed back through
 * receiveResult. The final checks read d_azdd for DDSIGN 17 and a KHQM path whose stored file
 * begins with the PNG signature.
 */
package com.norveza.tmall.activity.order.electsign;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectronicSignActivityTest {
    /**
     * A fresh folder for each test holds the image the picker returns; JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @After
    public void tearDown() {
        // Cleared after each test so later tests in the same JVM do not see a path to a folder
        // that no longer exists.
        System.clearProperty("matisse.pick.dir");
    }

    @Test
    public void customersSignatureIsUploadedWithTheFinishedOrder() throws Exception {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO d_azdd (AZDDWYM, SFID, DDSIGN, PPSID, XHID, FWLXID, KHNAME, KHPHONE, ADDRESS, WPFY, SFZJ, HXM, QDTIME)"
                + " VALUES ('AZ-SIGN-1', 4, 15, 2, 1, 1, '签字客户', '13944445555', '文二路 2 号', 100, 20, '5678', NOW())");
        // The generated ID is read back by the unique AZDDWYM and reused for the photo rows, the
        // intent and every later query.
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE AZDDWYM = 'AZ-SIGN-1'").get(0).get("ID");
        for (int i = 1; i <= 3; i++) {
            // Three earlier photos with AWSIGN 1 and TPSIGN 1; together with the add tile they
            // make the four grid children awaited below.
            StandIn.exec("INSERT INTO d_ddtp (DDID, AWSIGN, TPSIGN, TPPATH, CZID, CZTIME) VALUES (?, 1, 1, ?, 4, NOW())", id, "upload/door" + i + ".jpg");
        }
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // the check screen offers the camera and .ts videos only: the fourth photo taken at the door
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", gallery.newFile("door4.jpg"));
        System.setProperty("matisse.pick.dir", gallery.getRoot().getPath());
        // Granted up front so no permission prompt blocks the picker or the storage writes.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The bean carries HXM 5678, the same code typed in before Done; the intent passes id as a
        // String.
        OrderListEntity.DataBean bean = GsonUtil.getInstance().fromJson("{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":15,\"PPSID\":2,"
                + "\"FWLXID\":1,\"LOGO\":0,\"PPSBZ\":\"\",\"WYM\":\"AZ-SIGN-1\",\"KHNAME\":\"签字客户\",\"KHPHONE\":\"13944445555\","
                + "\"ADDRESS\":\"文二路 2 号\",\"WPFY\":100,\"SFZJ\":20,\"HXM\":\"5678\"}", OrderListEntity.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.application, CheckCancelActivity.class)
                .putExtra("id", id + "").putExtra("PAGE_TYPE", "1").putExtra("type", "1").putExtra("bean", bean);
        CheckCancelActivity check = Robolectric.buildActivity(CheckCancelActivity.class, intent).setup().get();
        RecyclerView photos = check.findViewById(R.id.rv_ideaback);
        assertTrue(StandIn.waitFor(() -> photos.getChildCount() == 4)); // three photos taken before and the add tile
        StandIn.click(photos.getChildAt(3).findViewById(R.id.iv_ideabackitem_pic));
        // The add tile starts the picker for a result. MatisseActivity is built from that intent,
        // and its result code and data are handed back to the check screen.
        ShadowActivity.IntentForResult picker = shadowOf(check).getNextStartedActivityForResult();
        ShadowActivity picked = shadowOf(Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get());
        shadowOf(check).receiveResult(picker.intent, picked.getResultCode(), picked.getResultIntent());
        // The picked image must add a fourth matching d_ddtp row before the grid grows to five
        // children.
        assertTrue(StandIn.waitFor(() -> StandIn.query("SELECT ID FROM d_ddtp WHERE DDID = ? AND AWSIGN = 1 AND TPSIGN = 1", id).size() == 4));
        assertTrue(StandIn.waitFor(() -> photos.getChildCount() == 5));

        // the customer signs on the pad the check screen opens
        StandIn.click(check.findViewById(R.id.elec_sign_tv));
        ShadowActivity.IntentForResult started = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(ElectronicSignActivity.class.getName(), started.intent.getComponent().getClassName());
        ElectronicSignActivity pad = Robolectric.buildActivity(ElectronicSignActivity.class, started.intent).setup().get();
        View view = pad.findViewById(R.id.view);
        // Saving an empty pad only shows the toast checked next, so the pad stays open.
        StandIn.click(pad.findViewById(R.id.save));
        assertEquals("还没有签名！", ShadowToast.getTextOfLatestToast());
        // One drawn line from (20,40) to (200,90) is enough for save to accept the signature.
        stroke(view, 20, 40, 200, 90);
        StandIn.click(pad.findViewById(R.id.save));
        assertTrue(pad.isFinishing());
        // 100 is the result code that the check screen receives in the next step.
        assertEquals(100, shadowOf(pad).getResultCode());

        // Handing the pad's result to the check screen puts the signature into elec_sign_iv and
        // starts its upload.
        shadowOf(check).receiveResult(started.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertNotNull(((ImageView) check.findViewById(R.id.elec_sign_iv)).getDrawable());
        assertTrue(StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing())); // the signature's upload
        ((EditText) check.findViewById(R.id.check_cancel_smscode)).setText("5678");
        StandIn.click(check.findViewById(R.id.check_cancel_done));

        // With the matching code, Done finishes the check screen; the order row is read only after
        // that.
        assertTrue(StandIn.waitFor(check::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, KHQM FROM d_azdd WHERE ID = ?", id).get(0);
        assertEquals(17, ((Number) order.get("DDSIGN")).intValue());
        String khqm = (String) order.get("KHQM");
        assertTrue(khqm, khqm.startsWith("upload/"));
        // KHQM is a path relative to StandIn.URL; the stored file is fetched to prove that a real
        // image was saved.
        try (InputStream in = new URL(StandIn.URL + khqm).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // In a PNG file, bytes 1 to 3 are the ASCII letters PNG, after a non-ASCII first byte.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
    }

    /**
     * Sends a down, ten moves and an up to the view, all sharing one down time, so the pad
     * receives a single continuous gesture.
     */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Each step covers a tenth of the way. From (20,40) to (200,90), i = 1 gives (38,45) at
        // t+10, and i = 10 reaches (200,90) at t+100.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The up event comes 20 ms after the last move, at the end point, and closes the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
