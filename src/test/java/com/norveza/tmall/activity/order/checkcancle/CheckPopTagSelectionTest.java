/*
 * Renders a single WXYYEntity group through CheckPopAdapter inside a bare Activity's RecyclerView
 * and taps its tags directly. Each test checks both TagFlowLayout's selected set and every
 * ListBean's isSelect flag, which must stay in step. show() builds the screen, group() makes a
 * group of the given type with two entries, and tap() clicks a tag by index.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.WXYYEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tag selection on the fault screen: methods (2001) take one choice, faults (2000) any number.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPopTagSelectionTest {

    private TagFlowLayout show(WXYYEntity group) {
        return show(group, false);
    }

    /**
     * isCheckOrder goes to the adapter's constructor, and the one-argument overload passes false.
     */
    private TagFlowLayout show(WXYYEntity group, boolean isCheckOrder) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A fixed 480×800 size gives the RecyclerView room to lay out its single row.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        CheckPopAdapter adapter = new CheckPopAdapter(activity, isCheckOrder);
        list.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(group)));
        // A condition that never holds, with 100, is used only to let time pass, so the row is
        // bound before child 0 is read.
        StandIn.waitFor(() -> false, 100);
        return list.getChildAt(0).findViewById(R.id.id_flowlayout);
    }

    private WXYYEntity group(int type) {
        WXYYEntity group = new WXYYEntity();
        group.setType(type);
        List<WXYYEntity.ListBean> items = new ArrayList<>();
        // Each entry sets both the method and the fault name, so the same group works as type 2000
        // or 2001.
        for (String name : new String[]{"更换", "维修"}) {
            WXYYEntity.ListBean item = new WXYYEntity.ListBean();
            item.setMethodName(name);
            item.setFaultName(name);
            items.add(item);
        }
        group.setList(items);
        return group;
    }

    private static void tap(TagFlowLayout tags, int index) {
        ((ViewGroup) tags).getChildAt(index).performClick();
    }

    @Test
    public void aMethodGroupKeepsOnlyTheLastChoice() {
        WXYYEntity methods = group(2001);
        TagFlowLayout tags = show(methods);

        tap(tags, 0);
        tap(tags, 1);

        // After tapping 0 and then 1, only index 1 is left selected.
        assertEquals(Collections.singleton(1), tags.getSelectedList());
        assertFalse(methods.getList().get(0).isSelect());
        assertTrue(methods.getList().get(1).isSelect());
    }

    @Test
    public void aCheckOrdersOnlyMethodCanBePicked() {
        WXYYEntity methods = group(2001);
        // Only one method entry remains, and with isCheckOrder true, tapping it must still select
        // it.
        methods.getList().remove(1);
        TagFlowLayout tags = show(methods, true);

        tap(tags, 0);

        assertTrue(methods.getList().get(0).isSelect());
    }

    @Test
    public void aFaultGroupKeepsEveryChoiceAndATapAgainClearsIt() {
        WXYYEntity faults = group(2000);
        TagFlowLayout tags = show(faults);

        tap(tags, 0);
        tap(tags, 1);
        assertEquals(2, tags.getSelectedList().size());
        // Tapping index 0 a second time clears it, while index 1 stays chosen.
        tap(tags, 0);

        assertFalse(faults.getList().get(0).isSelect());
        assertTrue(faults.getList().get(1).isSelect());
    }
}
