/*
 * Checks the request for an empty run on LocaltionInfoActivity, opened with type 2 for an order
 * with DDSIGN 14. A fixed AMapLocation is installed with setTestLocation, and a picture for the
 * picker is written to a temporary folder named by matisse.pick.dir. The test then takes the
 * location, adds the photo, writes a remark and submits. Afterwards the d_azdd row must carry
 * DDSIGN 91, the remark, an upload path and a time, and the activity's result must hold the same
 * location. tearDown resets both the location and the folder property.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocaltionInfoActivityTest {
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("matisse.pick.dir");
        // Null clears the fixed location this test installed.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void workerAsksForAnEmptyRunWithPlacePhotoAndRemark() throws Exception {
        StandIn.pointApp();
        // Only AZDDWYM, SFID, DDSIGN and KHNAME are set; the bean below repeats the ID, DDSIGN and
        // name.
        StandIn.exec("INSERT INTO d_azdd (AZDDWYM, SFID, DDSIGN, KHNAME) VALUES ('AZ-KP-1', 4, 14, '空跑客户')");
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE AZDDWYM = 'AZ-KP-1'").get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // Latitude 30.2741 is checked again in the returned result, and the address string is what
        // the place label must show.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setAddress("杭州市西湖区文三路 9 号");
        AMapLocationClient.setTestLocation(here);
        // the screen offers the camera and .ts videos only: the photo taken at the door
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", gallery.newFile("door.jpg"));
        System.setProperty("matisse.pick.dir", gallery.getRoot().getPath());
        // Location, camera and storage permissions are all granted so that neither the location
        // lookup nor the picker waits on a prompt.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderListEntity.DataBean bean = GsonUtil.getInstance().fromJson("{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":14,\"KHNAME\":\"空跑客户\"}",
                OrderListEntity.DataBean.class);
        // as TeacherReceiveOrderPageFragment.startLocalInfo(2, …) starts it
        Intent intent = new Intent(RuntimeEnvironment.application, LocaltionInfoActivity.class)
                .putExtra("id", id + "").putExtra("PAGE_TYPE", "1").putExtra("type", "2").putExtra("bean", bean);
        LocaltionInfoActivity activity = Robolectric.buildActivity(LocaltionInfoActivity.class, intent).setup().get();
        // The title confirms that type 2 opened the empty-run request mode.
        assertEquals("请求空跑确认", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        TextView place = activity.findViewById(R.id.tv_ideaback_pic);
        StandIn.click(place);
        // After the tap, the label must read 当前位置: followed by the fixed address; the wait covers
        // a lookup that finishes after the click.
        assertTrue(StandIn.waitFor(() -> "当前位置:杭州市西湖区文三路 9 号".equals(place.getText().toString())));
        RecyclerView grid = activity.findViewById(R.id.rv_ideaback);
        StandIn.click(grid.getChildAt(0).findViewById(R.id.iv_ideabackitem_pic)); // the add tile
        runStartedScreen(activity); // the picker
        ((EditText) activity.findViewById(R.id.ed_wgbz)).setText("客户不在家，电话无人接");
        // Submits the location, the photo and the remark set just before.
        StandIn.click(activity.findViewById(R.id.btn_ideaback));

        // Success finishes the activity, and the order row is read only after that.
        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("请求空跑单成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, QQKPBZ, QQKPTP, QQKPTIME, XGRID FROM d_azdd WHERE ID = ?", id).get(0);
        // DDSIGN moves from 14 to 91, and the remark is stored in QQKPBZ.
        assertEquals(91, ((Number) order.get("DDSIGN")).intValue());
        assertEquals("客户不在家，电话无人接", order.get("QQKPBZ"));
        assertTrue(String.valueOf(order.get("QQKPTP")).startsWith("upload/"));
        assertNotNull(order.get("QQKPTIME"));
        // The caller receives result code 99 and a Bundle extra named bundle that carries the
        // Parcelable local_info.
        assertEquals(99, shadowOf(activity).getResultCode());
        AMapLocation sent = shadowOf(activity).getResultIntent().getBundleExtra("bundle").getParcelable("local_info");
        // The location handed back must be the fixed one, compared within 1e-9.
        assertEquals(30.2741, sent.getLatitude(), 1e-9);
    }

    /** Runs the screen the activity started for a result and hands its answer back. */
    private static void runStartedScreen(Activity activity) {
        // Takes the latest start-for-result and builds MatisseActivity from it whatever component
        // the intent names, so this helper fits only the picker. It then delivers the picker's
        // result code and data back to the activity.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get());
        shadowOf(activity).receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
    }
}
