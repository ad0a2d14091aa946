/*
 * Checks that pictures picked in the upload screen for a repair order end up as d_ddtp rows, for
 * the "pic" type and for the appeal type "shensupic". Both tests share pickAndUpload. It seeds an
 * order, logs in worker 4, writes two small images to a temporary folder and points
 * matisse.pick.dir at it. It then grants camera and storage permissions and opens the screen.
 * Tapping the add tile starts the Matisse gallery for a result. runStartedScreen builds that
 * activity from the recorded intent and feeds its result back to the upload screen. tearDown
 * clears the property afterwards.
 */
package com.norveza.tmall.activity.order.uploaddata;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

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
import com.zhihu.matisse.ui.MatisseActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadDataActivityTest {
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @After
    public void tearDown() {
        // The pick directory is a JVM-wide system property. Clearing it keeps later tests in the
        // same run from seeing these files.
        System.clearProperty("matisse.pick.dir");
    }

    @Test
    public void picturesPickedForAnOrderAreUploadedAndRecorded() throws Exception {
        Object id = pickAndUpload("WX-UP-1", "pic"); // as OrderDetialActivity's "上传图片" starts it
        // Two rows are expected, one per picked file, ordered by ID.
        List<Map<String, Object>> rows = StandIn.query("SELECT AWSIGN, TPSIGN, CZID, TPPATH FROM d_ddtp WHERE DDID = ? AND AWSIGN = 2 ORDER BY ID", id);
        assertEquals(2, rows.size());
        for (Map<String, Object> row : rows) {
            assertEquals(2, ((Number) row.get("AWSIGN")).intValue());
            // The type extra is expected to decide TPSIGN: 2 for pic here, 3 for shensupic in the
            // appeal test.
            assertEquals(2, ((Number) row.get("TPSIGN")).intValue());
            // CZID is the logged-in worker's ID 4 from USER_HOLDER.
            assertEquals(4, ((Number) row.get("CZID")).intValue());
            // Only the prefix is checked, since the test does not fix the stored file name.
            assertTrue(String.valueOf(row.get("TPPATH")).startsWith("upload/"));
        }
    }

    @Test
    public void appealPicturesAreUploadedAndRecorded() throws Exception {
        Object id = pickAndUpload("WX-UP-2", "shensupic"); // as the repair order detail's "上传申诉照片" starts it
        assertEquals(2, StandIn.query("SELECT ID FROM d_ddtp WHERE DDID = ? AND AWSIGN = 2 AND TPSIGN = 3", id).size());
    }

    /** Opens the screen for a new repair order of the worker, picks two pictures with its add tile; the order's ID. */
    private Object pickAndUpload(String wym, String type) throws Exception {
        StandIn.pointApp();
        // Each test passes its own WXDDWYM, so the generated ID can be read back and the two
        // tests' orders stay apart.
        StandIn.exec("INSERT INTO d_wxdd (WXDDWYM, SFID, DDSIGN, KHNAME) VALUES (?, 4, 17, '上传客户')", wym);
        Object id = StandIn.query("SELECT ID FROM d_wxdd WHERE WXDDWYM = ?", wym).get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        // Real 40x30 JPEG and PNG files are written, so the picker and the upload both handle
        // actual image data.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", gallery.newFile("a_door.jpg"));
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", gallery.newFile("b_lock.png"));
        System.setProperty("matisse.pick.dir", gallery.getRoot().getPath());
        // Granting the permissions up front lets the add tile open the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.application, UploadDataActivity.class)
                .putExtra("type", type).putExtra("id", id + "").putExtra("qb", "2");
        UploadDataActivity activity = Robolectric.buildActivity(UploadDataActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_ideaback);

        // With no pictures yet, the grid's only child is the add tile.
        StandIn.click(grid.getChildAt(0).findViewById(R.id.iv_ideabackitem_pic)); // the add tile
        runStartedScreen(activity); // the gallery picker

        assertTrue(StandIn.waitFor(() -> "上传文件成功".equals(ShadowToast.getTextOfLatestToast())));
        // Three children means the two uploaded pictures plus the add tile.
        assertTrue(StandIn.waitFor(() -> grid.getChildCount() == 3)); // both pictures and the add tile
        return id;
    }

    /** Runs the screen the activity started for a result and hands its answer back. */
    private static void runStartedScreen(android.app.Activity activity) {
        // Takes the start-for-result recorded by the shadow. The same intent is handed back with
        // the result so the request code can be matched.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // MatisseActivity is built and set up from that intent, and its shadow exposes the result
        // code and data it set.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get());
        shadowOf(activity).receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
    }
}
