/*
 * Opens the fifth tab of MainActivity for a signed-in worker and checks the training video list it
 * shows: five items, with the second carrying the expected title. Clicking that item must start
 * ScrollingActivity. The test builds ScrollingActivity from the captured intent and checks its
 * title. It also checks that the player URL is RetrofitHelper.VID_URL followed by /2.mp4, so the
 * item at position 1 maps to video 2.
 */
package com.norveza.tmall.activity.databasemanager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.widget.SampleCoverVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerFragmentTest {

    @Test
    public void meTabListsTheTrainingVideosAndOpensOne() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.click(main.findViewById(R.id.main_rb5));
        // Half a second of looper time lets the fragment commit and the list request return before
        // the RecyclerView is read.
        StandIn.waitFor(() -> false, 500);

        Fragment me = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        RecyclerView list = me.getView().findViewById(R.id.recyclerview);
        assertEquals(5, list.getAdapter().getItemCount());
        // findViewByPosition returns only rows that have been laid out, so position 1 has to be on
        // screen after the list loads.
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("培训视频2", ((TextView) second.findViewById(R.id.video_item_title)).getText().toString());
        StandIn.click(second);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScrollingActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the captured intent gives it whatever extras the list item
        // put there, which is where the title and video come from.
        ScrollingActivity video = Robolectric.buildActivity(ScrollingActivity.class, next).setup().get();
        assertEquals("培训视频2", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(RetrofitHelper.VID_URL + "/2.mp4", ((SampleCoverVideo) video.findViewById(R.id.video_player)).getUrl());
    }
}
