/*
 * Seeds three install orders, two for worker 42 and one for worker 9, and logs in as worker 42.
 * The test then types a customer name into the home search box and fires the keyboard's search
 * action. The resulting intent must open SearchActivity, and its list must come to show only the
 * order that matches both the worker and the name. texts() flattens the list's view tree into its
 * strings, so the assertions can look for phone numbers.
 */
package com.norveza.tmall.activity.home.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchFromTheHomeBoxListsTheWorkersMatchingOrders() {
        StandIn.pointApp();
        String order = "INSERT INTO d_azdd (AZDDWYM, DDSIGN, PPSID, FWSID, SFID, FWLXID, XHID, PID, CID, CYID, KHNAME, KHPHONE, ADDRESS, LRCZYID, LRTIME)"
                + " VALUES (?, 14, 2, 2, ?, 1, 1, 1, 1, 1, ?, ?, '杭州市西湖区文三路1号', 2, NOW())";
        // The parameters fill AZDDWYM, SFID, KHNAME and KHPHONE. Only the first row matches both
        // worker 42 and the searched name; the second has the right worker but another name, and
        // the third has the name but worker 9.
        StandIn.exec(order, "AZ-S-1", 42, "王搜索", "13900000001");
        StandIn.exec(order, "AZ-S-2", 42, "李四", "13900000002");
        StandIn.exec(order, "AZ-S-3", 9, "王搜索", "13900000003");
        // The logged-in user is read from this saved JSON, and its ID of 42 is what the results
        // are expected to be filtered by.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"42\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        EditText box = main.findViewById(R.id.search_ed);
        box.setText("王搜索");
        // IME_ACTION_SEARCH imitates pressing the keyboard's search key rather than tapping a
        // button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();

        View list = search.findViewById(R.id.search_recycler);
        // The rows arrive asynchronously, so the test polls until the matching order's phone
        // appears before it checks what must be absent.
        assertTrue(StandIn.waitFor(() -> texts(list).contains("13900000001")));
        assertTrue(texts(list).contains("王搜索"));
        assertFalse(texts(list).contains("13900000002"));
        assertFalse(texts(list).contains("13900000003"));
    }

    /**
     * Depth-first walk that returns the text of every TextView under the view, in child order.
     * EditTexts count as TextViews, and a view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
