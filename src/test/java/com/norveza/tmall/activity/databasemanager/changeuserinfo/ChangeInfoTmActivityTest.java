package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeInfoTmActivityTest {
    private static final String SFZ = "330106199001010106";

    @Test
    public void workerPhoneChangedOnTheTypeScreenIsSubmitted() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO d_worker (ADDRESS, ADDRESSDETAIL, IDENTITYID, NAME, PHONE, COMETIME, SERVICEAREAS, SERVICETYPE, WORKTYPE, CREATETIME, SIGN)"
                + " VALUES ('[浙江省,杭州市,西湖区,文三路1号]', '2号楼', ?, '天猫师傅', '13900000106', '2026-12-01 08:00:00',"
                + " '[浙江省-杭州市-西湖区-文三路1号]', '[电子门锁安装]', '核心工人', '2026-12-01 08:00:00', 0)", SFZ);
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\",\"SFZ\":\"" + SFZ + "\"}");
        ChangeInfoTmActivity tm = Robolectric.buildActivity(ChangeInfoTmActivity.class).setup().get();
        TextView phone = tm.findViewById(R.id.tv_info_phone);
        assertTrue(StandIn.waitFor(() -> "13900000106".equals(phone.getText().toString())));
        assertEquals("天猫师傅", ((TextView) tm.findViewById(R.id.tv_info_name)).getText().toString());

        StandIn.click(phone);
        Intent edit = shadowOf(tm).getNextStartedActivityForResult().intent;
        ChangeInfoTypeActivity type = Robolectric.buildActivity(ChangeInfoTypeActivity.class, edit).setup().get();
        StandIn.waitFor(() -> false, 300);
        EditText number = type.findViewById(R.id.tv_info_phone_num);
        assertEquals("13900000106", number.getText().toString());
        number.setText("13900000107");
        StandIn.click(type.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(type::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(type).getResultCode());
        assertEquals(1L, ((Number) StandIn.query("SELECT COUNT(*) AS N FROM d_worker WHERE IDENTITYID = ? AND PHONE = '13900000107'"
                + " AND NAME = '天猫师傅' AND SERVICETYPE = '电子门锁安装'", SFZ).get(0).get("N")).longValue());
    }
}
