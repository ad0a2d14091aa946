/*
 * Lets the user pick entries from two lists, each shown as a row of an outer RecyclerView, and
 * saves the choices to SPUtils when the back button is pressed. On start, initTypeRecycleview
 * reads the JSON strings stored under "AZ" and "WX". If either is empty, it seeds that list from
 * HomeListAdapter's title arrays, then parses each into an AddDataEntity list for an
 * AddDataTypeAdapter. Taps toggle each entity's addData flag in place. saveData then reads the
 * lists back through the adapter's two inner adapters, rewrites "AZ" and "WX", and stores every
 * selected entry of both under "SHOW".
 */
package com.norveza.tmall.activity.home.adddata;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AddDataEntity;
import com.norveza.tmall.activity.home.HomeListAdapter;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.RecycleViewDivider;
import com.norveza.tmall.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddDataShowActivity extends SimpleActivity {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Outer adapter with one row per list; saveData reaches the inner lists through it, so it is
     * built in initEventAndData before any back press.
     */
    private AddDataTypeAdapter addDataAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_data_show;
    }

    @Override
    protected void initEventAndData() {
        // A JSONException while seeding or parsing stored data is printed, and the list is left
        // without an adapter because setAdapter is never reached.
        try {
            initTitle();
            initTypeRecycleview();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            //监听返回上页操作按钮
            case R.id.rl_title_back:
                // finish runs only when saveData completes; on a JSONException the trace is
                // printed and the page stays open.
                try {
                    saveData();   //保存数据
                    finish();    //返回上一个页面
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Rebuilds each stored list from the entities' current title and addData values, so the saved
     * JSON holds only those two keys. Example: if AZ has A and B with B selected, and WX has C
     * selected, then "AZ" holds A and B, "WX" holds C, and "SHOW" holds B then C, with AZ entries
     * first. The inner adapters exist only after their rows have been bound.
     */
    private void saveData() throws JSONException {
        AddDetialDataAdapter adapter1 = addDataAdapter.getmAdapter1();
        AddDetialDataAdapter adapter2 = addDataAdapter.getmAdapter2();
        JSONArray jArraySHOW = new JSONArray();

        JSONArray jArray = new JSONArray();
        List<AddDataEntity> data = adapter1.getData();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jObj = new JSONObject();
            jObj.put("title", data.get(i).getTitle());
            jObj.put("addData", data.get(i).isAddData());
            jArray.put(jObj);
            if (data.get(i).isAddData()) {
                jArraySHOW.put(jObj);
            }
        }
        SPUtils.putString("AZ", jArray.toString());

        JSONArray jArray2 = new JSONArray();
        data = adapter2.getData();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jObj = new JSONObject();
            jObj.put("title", data.get(i).getTitle());
            jObj.put("addData", data.get(i).isAddData());
            jArray2.put(jObj);
            if (data.get(i).isAddData()) {
                jArraySHOW.put(jObj);
            }
        }
        SPUtils.putString("WX", jArray2.toString());
        SPUtils.putString("SHOW", jArraySHOW.toString());
        // Result code 9999 is returned to the calling activity when this one finishes.
        setResult(9999);
    }

    private void initTypeRecycleview() throws JSONException {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<AddDataTypeEntity> arrayList = new ArrayList<>();
        //获取我保存的数据
        String AZ = SPUtils.getString("AZ", "");
        String WX = SPUtils.getString("WX", "");
        if (!TextUtils.equals(AZ, "")) {
            List<AddDataEntity> addDataEntities = getAddDataEntities(AZ);
            arrayList.add(new AddDataTypeEntity(AddDataTypeEntity.ONE, addDataEntities));
        } else {
            // First run: build the default list, store it, then read it back, so both branches
            // parse the same stored form.
            JSONArray jsonArray = getJsonArray(HomeListAdapter.titleAZ);
            SPUtils.putString("AZ", jsonArray.toString());
            String itemString = SPUtils.getString("AZ", "");
            List<AddDataEntity> addDataEntities = getAddDataEntities(itemString);
            arrayList.add(new AddDataTypeEntity(AddDataTypeEntity.ONE, addDataEntities));
        }

        if (!TextUtils.equals(WX, "")) {
            List<AddDataEntity> addDataEntities2 = getAddDataEntities(WX);
            arrayList.add(new AddDataTypeEntity(AddDataTypeEntity.TWO, addDataEntities2));
        } else {
            JSONArray jsonArray2 = getJsonArray(HomeListAdapter.titleWX);
            SPUtils.putString("WX", jsonArray2.toString());
            String itemString2 = SPUtils.getString("WX", "");
            List<AddDataEntity> addDataEntities2 = getAddDataEntities(itemString2);
            arrayList.add(new AddDataTypeEntity(AddDataTypeEntity.TWO, addDataEntities2));
        }
        // Row order ONE then TWO lines up with getmAdapter1 and getmAdapter2 in saveData.
        addDataAdapter = new AddDataTypeAdapter(arrayList);
        RecycleViewDivider divider = new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 20, CommUtils.getColor(R.color.ffecf1f4));
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(addDataAdapter);

        recyclerView.setNestedScrollingEnabled(false);
    }

    @NonNull
    private JSONArray getJsonArray(String[] data) throws JSONException {
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < data.length - 1; i++) {
            JSONObject jObj = new JSONObject();
            jObj.put("title", data[i + 1]);
            jObj.put("id", i);
            jObj.put("addData", false);
            jArray.put(jObj);
        }
        return jArray;
    }

    @NonNull
    private List<AddDataEntity> getAddDataEntities(String string) throws JSONException {
        JSONArray jsonArray = new JSONArray(string);
        List<AddDataEntity> addDataEntities = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            AddDataEntity addDataEntity = new AddDataEntity();
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            addDataEntity.setTitle(jsonObject.getString("title"));
            addDataEntity.setAddData(jsonObject.getBoolean("addData"));
            addDataEntity.setMipmap(i);
            addDataEntities.add(addDataEntity);
        }
        return addDataEntities;
    }

    private void initTitle() {
        tvTitle.setText(R.string.add_data);
    }


}
