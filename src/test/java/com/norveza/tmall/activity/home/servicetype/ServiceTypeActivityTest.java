package com.norveza.tmall.activity.home.servicetype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveza.tmall.StandIn;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceTypeActivityTest {

    @Test
    public void workerPicksAServiceItemAndSavesIt() {
        StandIn.pointApp();
        StandIn.exec("INSERT INTO d_fwdl (ID, MC) VALUES (1, '安装')");
        StandIn.exec("INSERT INTO d_fwlm (ID, MC, FWDLID) VALUES (5, '智能锁', 1)");
        StandIn.exec("INSERT INTO d_fwcp (ID, MC, SJID) VALUES (7, '指纹锁安装', 5), (8, '猫眼安装', 5)");
        SPUtils.putString("USER_HOLDER", "{\"ID\":\"4\",\"YHLX\":\"4\",\"MC\":\"师傅四\",\"DH\":\"13800000004\",\"GSID\":\"2\",\"CID\":\"1\"}");
        ServiceTypeActivity activity = Robolectric.buildActivity(ServiceTypeActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);

        assertTrue(StandIn.waitFor(() -> withText(list, "猫眼安装") != null));
        assertTrue(withText(list, "智能锁") != null);
        StandIn.click((View) withText(list, "猫眼安装").getParent());
        StandIn.click(activity.findViewById(R.id.tv_title_save));

        assertTrue(StandIn.waitFor(activity::isFinishing));
        List<Map<String, Object>> rows = StandIn.query("SELECT FWDLID, FWLMID, FWCPID FROM d_sffwdetial WHERE SFID = 4");
        assertEquals(1, rows.size());
        assertEquals(8, ((Number) rows.get(0).get("FWCPID")).intValue());
        assertEquals(5, ((Number) rows.get(0).get("FWLMID")).intValue());
        assertEquals(1, ((Number) rows.get(0).get("FWDLID")).intValue());
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
