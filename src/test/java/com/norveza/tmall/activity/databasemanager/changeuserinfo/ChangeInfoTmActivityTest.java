/*
 * Tests the worker profile screens against the d_worker table. These are ChangeInfoTmActivity, the
 * ChangeInfoTypeActivity editor it opens for a field, and FinishTmallInfoActivity, where shop info
 * is filled in. Each test signs a user in through USER_HOLDER with an ID card number, sets up rows
 * with StandIn.exec, drives the screens by clicks and checks the stored row with StandIn.query.
 * worker and fillIn are shared helpers. worker places one jpg in a temporary folder and sets
 * matisse.pick.dir to it, which tearDown clears, while fillIn picks the first place at each
 * address level and sends four photos through the picker.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.util.SPUtils;
import com.yiguo.adressselectorlib.AddressSelector;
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
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeInfoTmActivityTest {
    /**
     * The phone-change test uses this card number; the other tests each use their own, so their
     * rows never match one another's queries.
     */
    private static final String SFZ = "330106199001010106";

    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears the folder path that worker set, so a later test does not start with a path to a
        // deleted folder.
        System.clearProperty("matisse.pick.dir");
    }

    // With no shop info yet the screen sends the worker to fill it in (FinishTmallInfoActivity):
    // each photo goes to the image host (the stand-in's andtpyssc answers in its reply's shape).
    @Test
    public void workerWithoutShopInfoFillsItInWithFourPhotosAndSeesIt() throws Exception {
        StandIn.pointApp();
        String sfz = "330106199001010118";
        // Any row left for this number by an earlier run is removed first, since the test needs
        // the screen to find no shop info.
        StandIn.exec("DELETE FROM d_worker WHERE IDENTITYID = ?", sfz);
        worker(sfz);
        ChangeInfoTmActivity tm = Robolectric.buildActivity(ChangeInfoTmActivity.class).setup().get();
        // The screen starts FinishTmallInfoActivity for a result without any click, and waitFor
        // polls until that intent is queued.
        assertTrue(StandIn.waitFor(() -> shadowOf(tm).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult fill = shadowOf(tm).getNextStartedActivityForResult();
        FinishTmallInfoActivity info = Robolectric.buildActivity(FinishTmallInfoActivity.class, fill.intent).setup().get();

        fillIn(info);
        StandIn.click(info.findViewById(R.id.btn_smscoderegister_next));

        assertTrue(StandIn.waitFor(info::isFinishing));
        assertEquals("天猫师傅提交成功", ShadowToast.getTextOfLatestToast());
        // get(0) takes the first matching row. ADDRESS must join province, city, county and the
        // typed street with commas.
        Map<String, Object> worker = StandIn.query("SELECT ADDRESS, IDCARDPIC, IDCARDPICBACK, PHOTO, HANDHELDCARDPIC FROM d_worker WHERE IDENTITYID = ?", sfz).get(0);
        assertEquals("浙江省,杭州市,西湖区,文三路8号", worker.get("ADDRESS"));
        for (String pic : new String[]{"IDCARDPIC", "IDCARDPICBACK", "PHOTO", "HANDHELDCARDPIC"}) {
            // Each photo column must hold a URL in the image host's reply form, and the message
            // argument prints the stored value when the pattern fails.
            assertTrue(String.valueOf(worker.get(pic)), String.valueOf(worker.get(pic)).matches("https://img\\.invalid/upload/\\d+_\\d+_.+"));
        }
        // After a cancelled result is handed back, the screen is expected to show the new row: the
        // ID card number, and a name matching MC in the stored user.
        shadowOf(tm).receiveResult(fill.intent, Activity.RESULT_CANCELED, null);
        assertTrue(StandIn.waitFor(() -> sfz.equals(((TextView) tm.findViewById(R.id.tv_info_identify_code)).getText().toString())));
        assertEquals("师傅四", ((TextView) tm.findViewById(R.id.tv_info_name)).getText().toString());
    }

    @Test
    public void workerPhoneChangedOnTheTypeScreenIsSubmitted() {
        StandIn.pointApp();
        // ADDRESS, SERVICEAREAS and SERVICETYPE are stored as bracketed lists, while the count
        // after saving looks for SERVICETYPE without the brackets.
        StandIn.exec("INSERT INTO d_worker (ADDRESS, ADDRESSDETAIL, IDENTITYID, NAME, PHONE, COMETIME, SERVICEAREAS, SERVICETYPE, WORKTYPE, CREATETIME, SIGN)"
                + " VALUES ('[浙江省,杭州市,西湖区,文三路1号]', '2号楼', ?, '天猫师傅', '13900000106', '2026-12-01 08:00:00',"
                + " '[浙江省-杭州市-西湖区-文三路1号]', '[电子门锁安装]', '核心工人', '2026-12-01 08:00:00', 0)", SFZ);
        // SFZ in the stored user ties the signed-in worker to the inserted row.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\",\"SFZ\":\"" + SFZ + "\"}");
        ChangeInfoTmActivity tm = Robolectric.buildActivity(ChangeInfoTmActivity.class).setup().get();
        TextView phone = tm.findViewById(R.id.tv_info_phone);
        // The phone text appearing shows that the worker lookup has returned and filled the
        // screen.
        assertTrue(StandIn.waitFor(() -> "13900000106".equals(phone.getText().toString())));
        assertEquals("天猫师傅", ((TextView) tm.findViewById(R.id.tv_info_name)).getText().toString());

        StandIn.click(phone);
        Intent edit = shadowOf(tm).getNextStartedActivityForResult().intent;
        ChangeInfoTypeActivity type = Robolectric.buildActivity(ChangeInfoTypeActivity.class, edit).setup().get();
        // Three hundred ms of looper time lets the editor fill its field before the field is read.
        StandIn.waitFor(() -> false, 300);
        EditText number = type.findViewById(R.id.tv_info_phone_num);
        assertEquals("13900000106", number.getText().toString());
        number.setText("13900000107");
        StandIn.click(type.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(type::isFinishing));
        // The editor must finish with RESULT_OK; the count then checks that exactly one row has
        // the new phone while the name and service type stay the same.
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        assertEquals(1L, ((Number) StandIn.query("SELECT COUNT(*) AS N FROM d_worker WHERE IDENTITYID = ? AND PHONE = '13900000107'"
                + " AND NAME = '天猫师傅' AND SERVICETYPE = '电子门锁安装'", SFZ).get(0).get("N")).longValue());
    }

    @Test
    public void homeAddressWithTheCityPickedAgainIsSavedWithThatCityOnly() {
        StandIn.pointApp();
        String sfz = "330106199001010126";
        // Adds a second city under PID 1, with one county, so the selector has another city to
        // switch to.
        StandIn.exec("INSERT INTO d_city (NAME, PID) VALUES ('宁波市', 1)");
        StandIn.exec("INSERT INTO d_county (NAME, CID) SELECT '海曙区', ID FROM d_city WHERE NAME = '宁波市'");
        StandIn.exec("INSERT INTO d_worker (ADDRESS, ADDRESSDETAIL, IDENTITYID, NAME, PHONE, COMETIME, SERVICEAREAS, SERVICETYPE, WORKTYPE, CREATETIME, SIGN)"
                + " VALUES ('[浙江省,杭州市,西湖区,文三路1号]', '2号楼', ?, '天猫师傅', '13900000126', '2026-12-01 08:00:00',"
                + " '[浙江省-杭州市-西湖区-文三路1号]', '[电子门锁安装]', '核心工人', '2026-12-01 08:00:00', 0)", sfz);
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\",\"SFZ\":\"" + sfz + "\"}");
        ChangeInfoTmActivity tm = Robolectric.buildActivity(ChangeInfoTmActivity.class).setup().get();
        assertTrue(StandIn.waitFor(() -> "13900000126".equals(((TextView) tm.findViewById(R.id.tv_info_phone)).getText().toString())));
        StandIn.click(tm.findViewById(R.id.tv_info_fam_address));
        Intent edit = shadowOf(tm).getNextStartedActivityForResult().intent;
        ChangeInfoTypeActivity type = Robolectric.buildActivity(ChangeInfoTypeActivity.class, edit).setup().get();
        StandIn.waitFor(() -> false, 300);
        StandIn.click(type.findViewById(R.id.tv_address_info));
        assertTrue(StandIn.waitFor(() -> type.findViewById(R.id.address) != null));
        AddressSelector selector = type.findViewById(R.id.address);
        // Child 2 of the AddressSelector is used as its place list, and child 0 as the row of
        // level tabs.
        ListView places = (ListView) selector.getChildAt(2);
        pick(places, "浙江省");
        pick(places, "杭州市");
        // Waiting for the first city's counties makes sure the selector really moved down a level
        // before the test goes back.
        assertTrue(StandIn.waitFor(() -> places.getAdapter().getCount() > 0)); // 杭州市's counties
        StandIn.click(((android.view.ViewGroup) selector.getChildAt(0)).getChildAt(1)); // back to the city tab
        pick(places, "宁波市");
        pick(places, "海曙区");
        // The label must show only the newly picked city and county, with nothing left over from
        // the first pick.
        assertEquals("浙江省 宁波市 海曙区", ((TextView) type.findViewById(R.id.tv_address_info)).getText().toString());
        StandIn.click(type.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(type::isFinishing));
        // ORDER BY ID DESC reads the newest row for this number. The street from the stored
        // ADDRESS must survive behind the new province, city and county.
        assertEquals("浙江省,宁波市,海曙区,文三路1号", StandIn.query("SELECT ADDRESS FROM d_worker WHERE IDENTITYID = ? ORDER BY ID DESC", sfz).get(0).get("ADDRESS"));
    }

    private static void pick(ListView places, String name) {
        // The list fills from asynchronous replies, so pick waits until the named entry is present
        // before clicking it.
        assertTrue(StandIn.waitFor(() -> position(places, name) >= 0));
        // The position is looked up again because the list may have changed while waiting; the
        // idle then runs whatever the item click posted.
        places.performItemClick(null, position(places, name), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int position(ListView places, String name) {
        // Returns the first index whose CityInterface name equals name, or -1 while that entry has
        // not loaded.
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            if (name.equals(((com.yiguo.adressselectorlib.CityInterface) places.getAdapter().getItem(i)).getCityName())) return i;
        }
        return -1;
    }

    @Test
    public void aDeletedIdCardPhotoIsNotSubmitted() throws Exception {
        StandIn.pointApp();
        String sfz = "330106199001010134";
        worker(sfz);
        FinishTmallInfoActivity info = Robolectric.buildActivity(FinishTmallInfoActivity.class).setup().get();
        fillIn(info);
        // Removes the front ID card photo that fillIn uploaded, so one of the four pictures is
        // missing when the form is submitted.
        StandIn.click(info.findViewById(R.id.iv_deleteFront));
        StandIn.click(info.findViewById(R.id.btn_smscoderegister_next));
        // A fixed second gives any request time to run. The test then expects the t_phone_null
        // toast and no d_worker row for this number.
        StandIn.waitFor(() -> false, 1000);

        assertEquals(info.getString(R.string.t_phone_null), ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.query("SELECT ID FROM d_worker WHERE IDENTITYID = ?", sfz).isEmpty());
    }

    /** Signs in as worker 4 with this ID card, one picture in the gallery and the camera allowed. */
    private void worker(String sfz) throws Exception {
        // MC is the name the worker screen is expected to show, and SFZ is the card number its
        // lookup uses.
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\",\"SFZ\":\"" + sfz + "\"}");
        // Writes a 40 by 30 jpg into the temporary folder; fillIn expects the picker to return
        // this picture for each photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", gallery.newFile("card.jpg"));
        // Set before any photo is clicked, since the picker built in fillIn is expected to read
        // its pictures from this folder.
        System.setProperty("matisse.pick.dir", gallery.getRoot().getPath());
        // Camera and storage permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks the first province, city and county, types the street and uploads the four photos. */
    private static void fillIn(FinishTmallInfoActivity info) {
        StandIn.click(info.findViewById(R.id.et_smscoderegister_faddress));
        assertTrue(StandIn.waitFor(() -> info.findViewById(R.id.address) != null));
        ListView places = (ListView) ((AddressSelector) info.findViewById(R.id.address)).getChildAt(2);
        // Three rounds pick province, city and county. Each round waits for the list to refill
        // with the next level before clicking entry 0.
        for (int level = 0; level < 3; level++) {
            assertTrue(StandIn.waitFor(() -> places.getAdapter().getCount() > 0));
            places.performItemClick(null, 0, 0);
        }
        ((EditText) info.findViewById(R.id.et_smscoderegister_zaddressdetial)).setText("文三路8号");
        // Each of the four photo views is clicked in turn, and each click must queue a picker
        // intent for a result.
        for (int photo : new int[]{R.id.frontFlag_iv, R.id.reverseFlag_iv, R.id.persFlag_iv, R.id.persFrot_iv}) {
            StandIn.click(info.findViewById(photo));
            ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
            // MatisseActivity is built from the picker intent. Its result code and result intent
            // are handed back to info, as if the user had chosen the picture.
            ShadowActivity picked = shadowOf(Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get());
            shadowOf(info).receiveResult(picker.intent, picked.getResultCode(), picked.getResultIntent());
            // The next photo is clicked only after the latest dialog closes, so the uploads never
            // overlap.
            assertTrue(StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing())); // the upload
        }
    }
}
