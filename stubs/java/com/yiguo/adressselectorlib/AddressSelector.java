// Stand-in for the address selector library's AddressSelector (not served by any registry here):
// a row of tabs (one per level, setTabAmount) above a list of the entries handed over by
// setCities. Picking an entry names the current tab after it, opens the next tab with an empty
// list (the caller loads it and calls setCities) and reports the pick; tapping an opened tab
// switches back to it and reports the tab so the caller can show that level's entries again.
package com.yiguo.adressselectorlib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    public static class Tab extends TextView {
        private final int index;

        Tab(Context context, int index) {
            super(context);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private static final String UNSELECTED = "请选择";
    private static final int COLOR_SELECTED = 0xFFFF4081;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final LinearLayout tabLayout;
    private final ListView listView;
    private final CityAdapter adapter = new CityAdapter();
    private final List<Tab> tabs = new ArrayList<>();
    private List<? extends CityInterface> cities = new ArrayList<>();
    private int tabIndex;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(cities.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        setTabAmount(3);
    }

    public void setTabAmount(int amount) {
        tabs.clear();
        tabLayout.removeAllViews();
        for (int i = 0; i < amount; i++) {
            final Tab tab = new Tab(getContext(), i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setText(UNSELECTED);
            tab.setVisibility(i == 0 ? VISIBLE : GONE);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
            tabs.add(tab);
            tabLayout.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        tabIndex = 0;
        refreshTabs();
    }

    public void setCities(List<? extends CityInterface> cities) {
        this.cities = cities;
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * 高度未定（wrap_content）时取 300dp，免得列表为空或加载时整个控件跳动。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = dp(300);
            if (mode == MeasureSpec.AT_MOST) height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void pick(CityInterface city) {
        int picked = tabIndex;
        tabs.get(picked).setText(city.getCityName());
        // 后面各级清空，下一级打开并等待调用方 setCities
        for (int i = picked + 1; i < tabs.size(); i++) {
            tabs.get(i).setText(UNSELECTED);
            tabs.get(i).setVisibility(i == picked + 1 ? VISIBLE : GONE);
        }
        if (picked + 1 < tabs.size()) {
            tabIndex = picked + 1;
            cities = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        refreshTabs();
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(this, city, picked);
        }
    }

    private void selectTab(Tab tab) {
        if (tab.getIndex() == tabIndex) {
            if (onTabSelectedListener != null) onTabSelectedListener.onTabReselected(this, tab);
            return;
        }
        tabIndex = tab.getIndex();
        refreshTabs();
        adapter.notifyDataSetChanged();
        if (onTabSelectedListener != null) onTabSelectedListener.onTabSelected(this, tab);
    }

    private void refreshTabs() {
        for (Tab tab : tabs) {
            tab.setTextColor(tab.getIndex() == tabIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(parent.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setPadding(dp(16), dp(12), dp(16), dp(12));
            }
            String name = cities.get(position).getCityName();
            tv.setText(name);
            // 当前级已选中的那一项高亮
            tv.setTextColor(name != null && name.contentEquals(tabs.get(tabIndex).getText()) ? COLOR_SELECTED : COLOR_NORMAL);
            return tv;
        }
    }
}
