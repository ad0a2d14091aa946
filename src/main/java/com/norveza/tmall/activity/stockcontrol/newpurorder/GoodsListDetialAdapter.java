/*
 * Adapter for the goods picker: each row shows name, model, item number and purchase price, plus a
 * new/old stock line when the row has an XJ tag. Picked quantities live in a position-keyed
 * SparseIntArray, written through setSelectNum and turned into SelelectedGoodsEntity results by
 * getSelectedGoods.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.GoodsListDetialEntity;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选商品列表：XJ 不为空时是库里的库存行(新/旧)，NUM 为可选的库存数；已选数量按行记下
 */
public class GoodsListDetialAdapter extends BaseQuickAdapter<GoodsListDetialEntity.DataBean, BaseViewHolder> {

    /**
     * Key is the row position, value the picked count; positions never written read back as 0.
     */
    private SparseIntArray selectNum = new SparseIntArray();

    public GoodsListDetialAdapter() {
        super(R.layout.item_goods_list_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListDetialEntity.DataBean item) {
        helper.setText(R.id.item_gl_title, item.getMC());
        helper.setText(R.id.item_gl_model, String.format("型号规格：%s  商品货号：%s", item.getXHGG(), item.getSPHH()));
        helper.setText(R.id.item_gl_price, String.format("采购价：%s", item.getCGJ()));
        // Purchase rows have no XJ, so the stock line is hidden for them.
        helper.setVisible(R.id.item_gl_num, !TextUtils.isEmpty(item.getXJ()));
        // XJ "2" is labelled old stock and any other value new, matching the tags the return query
        // assigns.
        helper.setText(R.id.item_gl_num, String.format("库存(%s)：%s", TextUtils.equals("2", item.getXJ()) ? "旧" : "新", item.getNUM()));
        int num = selectNum.get(helper.getLayoutPosition());
        // A zero or missing count clears the label, so recycled views never show another row's
        // count.
        helper.setText(R.id.item_gl_select, num > 0 ? String.format("已选：%s", num) : "");
    }

    public int getSelectNum(int position) {
        return selectNum.get(position);
    }

    public void setSelectNum(int position, int num) {
        selectNum.put(position, num);
        // Only the changed row is rebound, not the whole list.
        notifyItemChanged(position);
    }

    @Override
    public void setNewData(List<GoodsListDetialEntity.DataBean> data) {
        // Cleared before the new rows go in, so counts from the old list never attach to new rows
        // at the same positions.
        selectNum.clear();
        super.setNewData(data);
    }

    /** 数量大于0的商品，作为选择结果交回调用页 */
    public ArrayList<SelelectedGoodsEntity> getSelectedGoods() {
        // Walks every data index and keeps rows whose count is above 0, in list order; an empty
        // result means nothing was picked.
        ArrayList<SelelectedGoodsEntity> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            int num = getSelectNum(i);
            if (num > 0) {
                GoodsListDetialEntity.DataBean item = getData().get(i);
                SelelectedGoodsEntity entity = new SelelectedGoodsEntity();
                // ID is filled with KCSPID too, so both fields hold the same product id in every
                // result.
                entity.setID(item.getKCSPID());
                entity.setKCSPID(item.getKCSPID());
                entity.setMC(item.getMC());
                entity.setXH(item.getXHGG());
                entity.setSPHH(item.getSPHH());
                // XJ travels with the pick so the caller can tell new from old stock lines of the
                // same product.
                entity.setXJ(item.getXJ());
                entity.setPrice(item.getCGJ());
                entity.setNum(num);
                list.add(entity);
            }
        }
        return list;
    }
}
