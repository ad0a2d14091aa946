/*
 * Fills each account row of a list with the holder name and account number, hides the selection
 * marker and sets the launcher icon for accounts whose type code is "0".
 */
package com.norveza.tmall.activity.home.myamount;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ZFBAccountEntity;

public class ZFBAccountAdapter extends BaseQuickAdapter<ZFBAccountEntity.DataBean, BaseViewHolder> {

    public ZFBAccountAdapter() {
        super(R.layout.item_zfb_account);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZFBAccountEntity.DataBean item) {
        // The name and number come straight from the entity getters for each bound row.
        holder.setText(R.id.item_name, item.getZFBMC());
        holder.setText(R.id.item_phone, item.getZFBZH());
        holder.setVisible(R.id.item_name_choise, false);
        // TextUtils.equals accepts a null type and then just returns false; for other types the
        // image is not set here.
        if (TextUtils.equals("0", item.getZFBZHLX()))
            holder.setImageResource(R.id.item_image, R.mipmap.ic_launcher);
    }
}
