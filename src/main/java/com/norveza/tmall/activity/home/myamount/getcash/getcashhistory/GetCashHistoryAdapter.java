/*
 * Binds each withdrawal record to one row of item_get_cash_history. convert writes the status
 * label, amount, modification time and account into four text views, and getStatus turns the
 * numeric SIGN code into a display label.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;

public class GetCashHistoryAdapter extends BaseQuickAdapter<TXJLEntity.DataBean, BaseViewHolder> {
    public GetCashHistoryAdapter() {
        super(R.layout.item_get_cash_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, TXJLEntity.DataBean item) {
        // The status text comes from getStatus, so SIGN must hold a decimal integer string for
        // Integer.parseInt to accept it.
        helper.setText(R.id.item_get_cash_tvtype1, getStatus(item.getSIGN()));
        // Concatenating with an empty string turns JE into text, so the string overload of setText
        // is used whatever type JE has.
        helper.setText(R.id.item_get_cash_money1, item.getJE() + "");
        helper.setText(R.id.item_get_cash_time1, item.getXGTIME());
        helper.setText(R.id.item_get_cash_account, item.getTXZFBZH());
    }

    private String getStatus(String status) {
        // unknown codes are shown as the raw status value
        String content = status;
        // Codes 10 and 1 share the same label. For example, status "3" selects case 3, while "99"
        // falls to default and is returned unchanged.
        switch (Integer.parseInt(status)) {
            case 10:
                content = "发起提现";
                break;
            case 1:
                content = "发起提现";
                break;
            case 2:
                content = "提现冻结";
                break;
            case 3:
                content = "提现到账";
                break;
            case 4:
                content = "提现失败";
                break;
            case 5:
                content = "财务复核";
                break;
            case 6:
                content = "复核扣费";
                break;
            case 7:
                content = "复核解冻";
                break;
            case 8:
                content = "对冲金额";
                break;
            case 20:
                content = "审核通过";
                break;
            case 30:
                content = "审核失败";
                break;
            case 40:
                content = "已打款";
                break;
            case 50:
                content = "到账失败";
                break;
            default:
                break;
        }
        return content;
    }
}
