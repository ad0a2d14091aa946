/*
 * Robolectric tests that drive OrderDetialAdapter and OrderTPAdapter in a RecyclerView inside a
 * bare activity. Before each test, setUp builds the activity and a 480x800 list with a vertical
 * linear layout manager. The load-more test counts callbacks in a field while showEnd scrolls to
 * the last item. The click test checks child counts and the reported position. The type test
 * queries view types and created holders directly, without attaching the adapter.
 */
package com.chad.library.adapter.base;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderDetialAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderTPAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.TPTypePathEntity;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The list rules the paged screens rest on, through the app's own adapters: load-more, item
 * clicks, the empty view and one layout per item type.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAdapterRulesTest {
    private Activity activity;
    private RecyclerView list;
    /**
     * Incremented by the load-more listener. JUnit creates a new instance for each test, so every
     * test starts at 0.
     */
    private int loadMoreCalls;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
    }

    private List<String> rows(int n) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            rows.add("row " + i);
        }
        return rows;
    }

    private void showEnd(OrderDetialAdapter adapter) {
        // Scrolls so that the adapter's last position comes into view, which is where a load-more
        // request is triggered.
        list.scrollToPosition(adapter.getItemCount() - 1);
        StandIn.waitFor(() -> false, 200);
    }

    @Test
    public void loadMoreAsksOncePerPageUntilTheEnd() {
        OrderDetialAdapter adapter = new OrderDetialAdapter();
        list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> loadMoreCalls++, list);
        adapter.setNewData(rows(30));

        showEnd(adapter);
        // Scrolling to the end again before the page completes must not request again, so the
        // count stays at 1.
        showEnd(adapter);
        assertEquals(1, loadMoreCalls);

        adapter.addData(rows(30));
        // New rows plus loadMoreComplete reopen loading, so the next scroll to the end asks again,
        // making the count 2.
        adapter.loadMoreComplete();
        showEnd(adapter);
        assertEquals(2, loadMoreCalls);

        // After loadMoreEnd, neither added rows nor another scroll raise the count above 2.
        adapter.loadMoreEnd();
        adapter.addData(rows(5));
        showEnd(adapter);
        assertEquals(2, loadMoreCalls);
    }

    @Test
    public void itemClicksReportTheDataPositionAndEmptyDataShowsTheEmptyView() {
        OrderDetialAdapter adapter = new OrderDetialAdapter();
        // An array so the lambda can write the position; -1 means no click yet.
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        adapter.setNewData(new ArrayList<>());
        StandIn.waitFor(() -> false, 100);
        // With no data, the only child is the empty view.
        assertEquals(1, list.getChildCount());

        adapter.setNewData(rows(3));
        StandIn.waitFor(() -> false, 100);
        assertEquals(3, list.getChildCount());
        // Clicking the third child must report position 2, its index in the data.
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void eachItemTypeGetsItsOwnLayout() {
        OrderTPAdapter adapter = new OrderTPAdapter(new ArrayList<>(Arrays.asList(
                new TPTypePathEntity(TPTypePathEntity.ONE), new TPTypePathEntity(TPTypePathEntity.TWO))));

        assertEquals(TPTypePathEntity.ONE, adapter.getItemViewType(0));
        assertEquals(TPTypePathEntity.TWO, adapter.getItemViewType(1));
        // Holders are created directly with the list as parent. For type TWO the view with id
        // iv_ideabackitem_pic must be a SquareProgressBar; for type ONE it must be something else.
        View progress = adapter.onCreateViewHolder(list, TPTypePathEntity.TWO).getView(R.id.iv_ideabackitem_pic);
        View plain = adapter.onCreateViewHolder(list, TPTypePathEntity.ONE).getView(R.id.iv_ideabackitem_pic);
        assertTrue(progress instanceof SquareProgressBar);
        assertTrue(!(plain instanceof SquareProgressBar));
    }
}
