/*
 * Stores pictures of failed uploads straight into the d_ddtpinfo table, then opens the check
 * screen of order 31 and inspects its picture list. A saved user and an order bean parsed from
 * JSON supply what the screen reads from preferences and extras. One row belongs to the order's
 * WYM and one to another order, so the expected count of two (one picture plus the add tile) also
 * shows that rows are picked by order. The first tile has to be marked as an error and carry a
 * drawable.
 */
package com.norveza.tmall.db;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's local database (App.getInstanceDB, d_ddtpinfo) keeps the pictures of an order whose
 * upload failed; the check screen of that order shows them again, marked for a new upload.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedPictureStoreTest {

    @Test
    public void picturesThatFailedToUploadShowAgainOnTheOrdersCheckScreen() {
        StandIn.pointApp();
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"48\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        OrderListEntity.DataBean order = GsonUtil.getInstance().fromJson("{\"ID\":31,\"QB\":1,\"WYM\":\"AZ-DB-31\",\"FWLXID\":1,"
                + "\"DDSIGN\":15,\"PPSBZ\":\"\",\"KHNAME\":\"王小明\",\"KHPHONE\":\"13900000001\"}", OrderListEntity.DataBean.class);
        // as CheckCancelActivity stores a picture whose upload failed
        String picture = CommUtils.bitmapToBase64(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // ddwym is set to the order's WYM "AZ-DB-31" and qb to its QB 1, which ties this row to
        // the opened order at position 0.
        App.getInstanceDB().getWritableDatabase().execSQL("insert into d_ddtpinfo (ddwym,qb,position,tpinfo) values (?,?,?,?)",
                new Object[]{"AZ-DB-31", 1, 0, picture});
        // Same qb and position but a different WYM; if the screen picked it up the adapter would
        // hold three items and the wait below would fail.
        App.getInstanceDB().getWritableDatabase().execSQL("insert into d_ddtpinfo (ddwym,qb,position,tpinfo) values (?,?,?,?)",
                new Object[]{"AZ-DB-99", 1, 0, picture});

        // as SearchActivity / the order lists open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCancelActivity.class)
                .putExtra("id", "31").putExtra("PAGE_TYPE", "1").putExtra("type", "1").putExtra("bean", order);
        CheckCancelActivity activity = Robolectric.buildActivity(CheckCancelActivity.class, intent).setup().get();
        RecyclerView pictures = activity.findViewById(R.id.rv_ideaback);

        // the stored picture, then the add tile
        assertTrue(StandIn.waitFor(() -> pictures.getAdapter().getItemCount() == 2 && pictures.getChildCount() == 2));
        SquareProgressBar failed = pictures.getChildAt(0).findViewById(R.id.iv_ideabackitem_pic);
        // An error state on the first tile is how the screen marks the stored picture for a new
        // upload.
        assertTrue(failed.isError());
        // A non-null drawable shows the 40×30 bitmap stored as Base64 was decoded and shown.
        assertNotNull(failed.getImageView().getDrawable());
    }
}
