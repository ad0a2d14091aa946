package com.norveza.tmall.activity.order.checkcancle;

import android.content.Intent;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckCancelActivityTest {

    @Test
    public void workerSignsInAtTheCustomersDoor() {
        StandIn.pointApp();
        // HXM: the code made at booking and sent to the customer, asked for at 核销
        StandIn.exec("INSERT INTO d_azdd (SFID, DDSIGN, PPSID, XHID, FWLXID, KHNAME, KHPHONE, ADDRESS, WPFY, YYTIME, HXM)"
                + " VALUES (4, 14, 2, 1, 1, '签到客户', '13922223333', '文一路 8 号', 100, NOW(), '2468')");
        Object id = StandIn.query("SELECT ID FROM d_azdd WHERE KHNAME = '签到客户'").get(0).get("ID");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        OrderListEntity.DataBean bean = GsonUtil.getInstance().fromJson("{\"ID\":" + id + ",\"QB\":1,\"DDSIGN\":14,\"PPSID\":2,"
                + "\"FWLXID\":1,\"LOGO\":0,\"PPSBZ\":\"\",\"KHNAME\":\"签到客户\",\"KHPHONE\":\"13922223333\","
                + "\"WYM\":\"AZ-QD-1\",\"ADDRESS\":\"文一路 8 号\",\"YYTIME\":\"2026-12-14 09:00:00\",\"WPFY\":100}", OrderListEntity.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.application, CheckCancelActivity.class)
                .putExtra("id", id + "").putExtra("PAGE_TYPE", "1").putExtra("type", "1").putExtra("bean", bean);
        CheckCancelActivity activity = Robolectric.buildActivity(CheckCancelActivity.class, intent).setup().get();

        assertEquals("服务地址：文一路 8 号", ((TextView) activity.findViewById(R.id.check_cancel_address)).getText().toString());
        StandIn.click(activity.findViewById(R.id.check_cancel_qiandao));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = StandIn.query("SELECT DDSIGN, QDTIME, XGRID, HXM FROM d_azdd WHERE ID = ?", id).get(0);
        assertEquals(15, ((Number) order.get("DDSIGN")).intValue());
        assertNotNull(order.get("QDTIME"));
        assertEquals(4, ((Number) order.get("XGRID")).intValue());
        assertEquals("2468", order.get("HXM"));
    }
}
