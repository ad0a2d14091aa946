/*
 * Fills in the add-service-provider form and checks that submitting it stores the company and its
 * service area. The test cleans the rows it asserts on, seeds brand company 3020, logs in a
 * provider user and opens the screen. It enters a name, picks a province, city and district in the
 * address selector, a city from the flow layout and a brand from a dialog. It fills in two ID
 * numbers and taps submit. On success the screen finishes with a toast, d_company gets one row
 * with the picked address, and d_fwsglqy gets one row linking city 1 to brand 3020. The helpers
 * poll the view tree because each picker fills in after a load.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.util.SPUtils;
import com.yiguo.adressselectorlib.CityInterface;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddServiceBusinessActivityTest {
    /**
     * Held in a field so the text and pickAddress helpers can reach the screen the test built.
     */
    private AddServiceBusinessActivity activity;

    @Test
    public void providerAddsAServiceProviderWithItsCitiesAndBrand() {
        // Deleting by MC as well removes a provider left from an earlier run, so the later query
        // finds exactly one.
        StandIn.exec("DELETE FROM d_company WHERE ID = 3020 OR MC = '新服务商'");
        // d_fwsglqy is emptied entirely, so the single area row asserted at the end must come from
        // this submit.
        StandIn.exec("DELETE FROM d_fwsglqy");
        StandIn.exec("INSERT INTO d_company (ID, MC) VALUES (3020, '品牌甲')");
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"2\",\"YHLX\":\"2\",\"DH\":\"13800000002\",\"GSID\":\"2\",\"CID\":\"1\"}");
        activity = Robolectric.buildActivity(AddServiceBusinessActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edt1)).setText("新服务商");
        StandIn.click(activity.findViewById(R.id.edt3));
        // Each level is picked in turn. The field then holds the three names joined with no
        // separator.
        pickAddress("浙江省");
        pickAddress("杭州市");
        pickAddress("西湖区");
        assertEquals("浙江省杭州市西湖区", text(R.id.edt3));

        StandIn.click(activity.findViewById(R.id.edt5));
        // The city flow layout exists only after edt5 is tapped, so the test waits for it.
        assertTrue(StandIn.waitFor(() -> activity.findViewById(R.id.id_flowlayout_province) != null));
        TagFlowLayout cities = activity.findViewById(R.id.id_flowlayout_province);
        // Tags are matched by the adapter item's city name, and the child at the same index is
        // clicked; children are taken to follow adapter order.
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("杭州市".equals(((CPAddressEntity.DataBean) cities.getAdapter().getItem(i)).getCityName())) {
                StandIn.click(((ViewGroup) cities).getChildAt(i));
            }
        }
        assertEquals("杭州市", text(R.id.edt5));

        StandIn.click(activity.findViewById(R.id.edt8));
        // The brand list is a dialog, so it is searched through the latest dialog.
        clickInDialog("品牌甲");
        assertEquals("品牌甲", text(R.id.edt8));

        ((EditText) activity.findViewById(R.id.edt10)).setText("330100199001010011");
        ((EditText) activity.findViewById(R.id.edt11)).setText("91330100MA2XXXXX1X");
        StandIn.click(activity.findViewById(R.id.btn_pwd_login));

        // The screen finishes on success, so isFinishing signals the save completed before the
        // database is read.
        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("添加服务商成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> company = StandIn.query("SELECT GSDZ, IDENTITYID, TYSHXYDM FROM d_company WHERE MC = '新服务商'");
        assertEquals(1, company.size());
        assertEquals("浙江省杭州市西湖区", company.get(0).get("GSDZ"));
        assertEquals("330100199001010011", company.get(0).get("IDENTITYID"));
        List<Map<String, Object>> areas = StandIn.query("SELECT CID, PPSID FROM d_fwsglqy");
        assertEquals(1, areas.size());
        // The stored area has CID 1 and PPSID set to the brand's company ID 3020.
        assertEquals(1, ((Number) areas.get(0).get("CID")).intValue());
        assertEquals(3020, ((Number) areas.get(0).get("PPSID")).intValue());
    }

    /**
     * Returns the text of a view on the current activity. The cast fails if the ID names a view
     * that is not a TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the address picker's list to hold the name, then picks it. */
    private void pickAddress(String name) {
        // The item is clicked inside the wait, as soon as the name appears. The name is the
        // failure message.
        assertTrue(name, StandIn.waitFor(() -> {
            ViewGroup selector = activity.findViewById(R.id.address);
            // The selector and its ListView may not exist yet. Both are null-checked so the poll
            // retries instead of throwing.
            ListView list = selector == null ? null : find(selector, ListView.class);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (name.equals(((CityInterface) list.getAdapter().getItem(i)).getCityName())) {
                    // performItemClick is given a null view and the index as both position and id.
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            return false;
        }));
        // A condition that never holds makes this call run to its 300 limit, with the result
        // ignored. It acts as a pause before the next level is searched.
        StandIn.waitFor(() -> false, 300);
    }

    /** Waits for the latest dialog (an AlertView's list) to show the label, then taps it. */
    private static void clickInDialog(String label) {
        // A one-element array lets the lambda hand the found view out, since locals captured by a
        // lambda must be effectively final.
        TextView[] view = {null};
        assertTrue(label, StandIn.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            view[0] = dialog == null ? null : findText(dialog.getWindow().getDecorView(), label);
            return view[0] != null;
        }));
        // The view clicked is the one found on the last successful poll.
        StandIn.click(view[0]);
    }

    /**
     * Depth-first search for the first TextView whose text equals label exactly. Returns null if
     * none matches.
     */
    private static TextView findText(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return (T) child;
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
