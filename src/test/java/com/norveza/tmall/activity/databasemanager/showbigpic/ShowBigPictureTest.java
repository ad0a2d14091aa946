/*
 * Starts the picture viewer with the extras that the order detail's picture list passes: three
 * relative picture paths, a selected index and a type. It then checks that the pager has one page
 * per path, opens on the selected index, and that tapping the shown page finishes the activity.
 */
package com.norveza.tmall.activity.databasemanager.showbigpic;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowBigPictureTest {

    @Test
    public void opensOnTheTappedPictureAndATapCloses() {
        // as the order detail's picture list starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigPicture.class);
        intent.putCharSequenceArrayListExtra("select_pic_list", new ArrayList<CharSequence>(Arrays.asList("upload/a.jpg", "upload/b.jpg", "upload/c.jpg")));
        // Index 2 is the last of the three paths, so the pager's current item must be 2 and not 0.
        intent.putExtra("selected_index", 2);
        intent.putExtra("type", 2);
        ShowBigPicture activity = Robolectric.buildActivity(ShowBigPicture.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.bigpicture_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The pager's last child is taken as the page on screen, and a tap on it is expected to
        // finish the activity.
        StandIn.click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(activity.isFinishing());
    }
}
