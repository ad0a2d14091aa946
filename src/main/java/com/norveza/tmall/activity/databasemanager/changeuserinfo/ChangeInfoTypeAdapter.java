/*
 * Binds a list of SerializableTypeEntity rows to small edit forms, picking a layout by item type.
 * Type ONE shows a bank card number and bank name from dataBean. TWO and THREE share one address
 * layout, filled from tmDataBean's ADDRESS or SERVICEAREAS. FOUR shows a phone number from
 * whichever bean is present. BaseMultiItemQuickAdapter calls convert for each row as it is bound.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TMEntity;
import com.norveza.tmall.activity.bean.UserDetialEntity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.VerifyUtil;

import java.util.List;

public class ChangeInfoTypeAdapter extends BaseMultiItemQuickAdapter<SerializableTypeEntity, BaseViewHolder> {

    /**
     * Holds the detail EditText from the most recently bound THREE row; each bind of such a row
     * overwrites it.
     */
    private EditText eidtText;
    /**
     * Holds the detail EditText from the most recently bound TWO row; each bind of such a row
     * overwrites it.
     */
    private EditText editText;

    public ChangeInfoTypeAdapter(List<SerializableTypeEntity> list) {
        super(list);
        // TWO and THREE map to the same layout, so setItemTwo and setItemThree fill the same view
        // ids and differ only in the label and the bean field they read.
        addItemType(SerializableTypeEntity.ONE, R.layout.item_change_info_one);
        addItemType(SerializableTypeEntity.TWO, R.layout.item_change_info_two);
        addItemType(SerializableTypeEntity.THREE, R.layout.item_change_info_two);
        addItemType(SerializableTypeEntity.FOUR, R.layout.item_change_info_four);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerializableTypeEntity item) {
        // Switches on the view type registered in the constructor; any other type falls to default
        // and its row is left unfilled.
        switch (helper.getItemViewType()) {
            case SerializableTypeEntity.ONE:
                setItemONE(helper, item);
                break;
            case SerializableTypeEntity.TWO:
                setItemTwo(helper, item);
                break;
            case SerializableTypeEntity.THREE:
                setItemThree(helper, item);
                break;
            case SerializableTypeEntity.FOUR:
                setItemFour(helper, item);
                break;
            default:
                break;
        }
    }

    private void setItemFour(BaseViewHolder helper, SerializableTypeEntity item) {
        // tmDataBean takes priority, so DH from dataBean is read only when tmDataBean is null, and
        // dataBean must then be non-null.
        if (null != item.getTmDataBean()) {
            helper.setText(R.id.tv_info_phone_num, String.format("%s", item.getTmDataBean().getPHONE()));
        } else {
            helper.setText(R.id.tv_info_phone_num, String.format("%s", item.getDataBean().getDH()));
        }
        // The cast needs tv_info_phone_num to be an EditText in item_change_info_four; any other
        // view class would throw ClassCastException.
        CommUtils.setSelect((EditText) helper.getView(R.id.tv_info_phone_num));
    }

    private void setItemONE(BaseViewHolder helper, SerializableTypeEntity item) {
        // Type ONE reads only dataBean, so the entity must have been built with one.
        UserDetialEntity.DataBean dataBean = item.getDataBean();
        helper.setText(R.id.tv_info_bankcode_num, String.format("%s", dataBean.getYHKH()));
        helper.setText(R.id.tv_info_bank_name, String.format("%s", dataBean.getYHMC()));
        EditText editText = helper.getView(R.id.tv_info_bankcode_num);
        // Keeps the bank name in the same row in step with the card number as the user types.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters trigger a lookup: "12345" clears the name, while "123456" passes
                // the whole text, from offset 0, to VerifyUtil.getNameOfBank.
                if (s.toString().length()>=6) {
                    String str = VerifyUtil.getNameOfBank(s.toString().toCharArray(), 0);
                    helper.setText(R.id.tv_info_bank_name, String.format("%s", str));
                }else {
                    // Setting null text on the view empties it.
                    helper.setText(R.id.tv_info_bank_name, null);
                }

            }
        });
    }

    private void setItemTwo(BaseViewHolder helper, SerializableTypeEntity item) {
        // Type TWO reads only tmDataBean and expects ADDRESS to be a bracketed list of at least
        // four comma-separated parts.
        TMEntity.DataBean tmDataBean = item.getTmDataBean();
        helper.setText(R.id.address_msg, "家庭地址");
        // Taps on tv_address_info go to the adapter's item-child click listener rather than to the
        // row.
        helper.addOnClickListener(R.id.tv_address_info);

        // For example "[A,B,C,D]" loses its brackets and splits into A, B, C and D; the row shows
        // "A B C" with D as the street, and fewer than four parts would throw
        // ArrayIndexOutOfBoundsException at real[3].
        String address = tmDataBean.getADDRESS().replace("[", "").replace("]", "");
        String[] real = address.split(",");
        helper.setText(R.id.tv_address_info, String.format("%s %s %s", real[0], real[1], real[2]));
        helper.setText(R.id.tv_address_street, String.format("%s", real[3]));
        helper.setText(R.id.addressdetial_msg, "地址详情");
        // Unlike THREE, the detail field shows ADDRESSDETAIL instead of repeating the street part.
        helper.setText(R.id.tv_addressdetial_info, tmDataBean.getADDRESSDETAIL());
        editText = helper.getView(R.id.tv_addressdetial_info);
        CommUtils.setSelect(editText);
    }

    private void setItemThree(BaseViewHolder helper, SerializableTypeEntity item) {

        TMEntity.DataBean tmDataBean = item.getTmDataBean();
        helper.setText(R.id.address_msg, "服务地址");
        helper.addOnClickListener(R.id.tv_address_info);

        // Uses the same parsing as setItemTwo but on SERVICEAREAS, so that string also needs at
        // least four comma-separated parts.
        String address = tmDataBean.getSERVICEAREAS().replace("[", "").replace("]", "");
        String[] real = address.split(",");
        helper.setText(R.id.tv_address_info, String.format("%s %s %s", real[0], real[1], real[2]));
        helper.setText(R.id.tv_address_street, String.format("%s", real[3]));
        helper.setText(R.id.addressdetial_msg, "地址详情");
        // The detail field gets the fourth part, the same text as tv_address_street.
        helper.setText(R.id.tv_addressdetial_info, String.format("%s", real[3]));
        eidtText = helper.getView(R.id.tv_addressdetial_info);
        CommUtils.setSelect(eidtText);
    }
}
