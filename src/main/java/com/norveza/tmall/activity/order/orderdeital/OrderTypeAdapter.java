/*
 * Renders an order-detail screen as a list of sections, each an OrderTypeEntity whose item type
 * picks both the layout and the setItem method that fills it, and every section reads from the
 * same order bean. convert dispatches on the view holder's type. Each setItem method writes
 * labels, toggles views and wires clicks, handing actions such as dialogs, uploads, deletions, map
 * launch and action logging to the host OrderDetialActivity. Two sections hold nested lists: the
 * time-record section builds a fresh OrderDetialAdapter on every bind, while the photo section
 * reuses one OrderTPAdapter kept for this adapter's whole life and exposed through
 * getOrderTPAdapter. Some binds also write display values back into the shared bean.
 */
package com.norveza.tmall.activity.order.orderdeital;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.databasemanager.showbigpic.ShowBigPicture;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderDetialAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderTPAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.TPTypePathEntity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.QcodeUtils;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeAdapter extends BaseMultiItemQuickAdapter<OrderTypeEntity, BaseViewHolder> {

    /**
     * Points at the nested list of whichever section was bound most recently; setItemFour and
     * setItemFive each reassign it just before using it, so it must not be read without that
     * assignment first.
     */
    private RecyclerView       recyclerView;
    /**
     * Time-record adapter, replaced by a new instance on every bind of that section, so rows are
     * never appended to an earlier list.
     */
    private OrderDetialAdapter mAdapter;
    /**
     * Photo-grid adapter created once with an empty list and kept for the life of this adapter, so
     * the activity can change its pictures through getOrderTPAdapter and see them in whichever
     * grid is bound.
     */
    private OrderTPAdapter     orderTPAdapter = new OrderTPAdapter(new ArrayList<TPTypePathEntity>());
    /**
     * Host screen that receives the actions the sections trigger: dialogs, uploads, deletions, map
     * launch and action logging.
     */
    private OrderDetialActivity orderDetialActivity;

    public OrderTypeAdapter(List<OrderTypeEntity> data, OrderDetialActivity orderDetialActivity) {

        super(data);
        this.orderDetialActivity = orderDetialActivity;
        // Each type maps to one layout; FIVE reuses the layout of FOUR and SEVEN reuses the layout
        // of ONE, so each pair's layout must hold the view ids both of their setItem methods look
        // up.
        addItemType(OrderTypeEntity.ONE, R.layout.item_ordertype_one);
        addItemType(OrderTypeEntity.TWO, R.layout.item_ordertype_two);
        addItemType(OrderTypeEntity.THREE, R.layout.item_ordertype_three);
        addItemType(OrderTypeEntity.FOUR, R.layout.item_ordertype_four);
        addItemType(OrderTypeEntity.FIVE, R.layout.item_ordertype_four);
        addItemType(OrderTypeEntity.SIX, R.layout.item_ordertype_five);
        addItemType(OrderTypeEntity.SEVEN, R.layout.item_ordertype_one);
        addItemType(OrderTypeEntity.NIGHT, R.layout.item_ordertype_nine);
        addItemType(OrderTypeEntity.TEN, R.layout.item_ordertype_ten);
        addItemType(OrderTypeEntity.EIGHT, R.layout.item_ordertype_eight);
        addItemType(OrderTypeEntity.ELEVEN, R.layout.item_ordertype_eleven);
    }

    /**
     * Dispatches on the holder's view type, which the library takes from
     * OrderTypeEntity.getItemType; a type with no case here is left unfilled.
     */
    @Override protected void convert(BaseViewHolder helper, OrderTypeEntity item) {
        switch (helper.getItemViewType()) {
            case OrderTypeEntity.ONE:
                setItemONE(helper, item);
                break;
            case OrderTypeEntity.TWO:
                setItemTwo(helper, item);
                break;

            case OrderTypeEntity.THREE:
                setItemThree(helper, item);
                break;
            case OrderTypeEntity.FOUR:
                setItemFour(helper, item);
                break;
            case OrderTypeEntity.FIVE:
                setItemFive(helper, item);
                break;
            case OrderTypeEntity.SIX:
                setItemSix(helper, item);
                break;
            case OrderTypeEntity.SEVEN:
                setItemSeven(helper, item);
                break;
            case OrderTypeEntity.EIGHT:
                setItemEight(helper, item);
                break;
            case OrderTypeEntity.NIGHT:
                setItemNight(helper, item);
                break;
            case OrderTypeEntity.TEN:
                setItemTEN(helper, item);
                break;
            case OrderTypeEntity.ELEVEN:
                setItemELEVEN(helper, item);
                break;

        }

    }

    /**
     * The view-data click goes to the adapter's item-child click listener; scsuzp is hidden for QB
     * 1 and shown with its click registered for QB 2, while any other QB leaves its visibility as
     * the layout or an earlier bind set it.
     */
    private void setItemELEVEN(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "查看资料");
        helper.addOnClickListener(R.id.ckzl);

        if (item.getDataBean().getQB() == 1) {
            helper.setVisible(R.id.scsuzp,false);
        }
        if (item.getDataBean().getQB() == 2) {
            helper.setVisible(R.id.scsuzp,true);
            helper.addOnClickListener(R.id.scsuzp);
        }
    }

    /**
     * Draws a 250 by 250 QR code for a review page whose query carries the order ID and its QB
     * value, so each order yields its own code.
     */
    private void setItemTEN(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "客户评价");
        ((ImageView) helper.getView(R.id.item_content1)).setImageBitmap(
                QcodeUtils.createQRImage("http://review.example/h5/demo/demo.html?ddid=" + item.getDataBean().getID() + "&qb="
                        + item.getDataBean().getQB(), 250, 250));

    }

    /**
     * Shows the technician's notes plus an edit icon; every note passes through getDetailData, so
     * a missing note shows nothing after its label.
     */
    private void setItemNight(BaseViewHolder helper, final OrderTypeEntity item) {


        helper.setVisible(R.id.item_iv_copy, true);
        ((ImageView) (helper.getView(R.id.item_iv_copy))).setImageResource(R.mipmap.order_edit);
        helper.addOnClickListener(R.id.item_iv_copy);
        helper.getView(R.id.item_iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only the assigned technician (SFID equal to the logged-in user's ID) may open
                // the note dialog; anyone else gets the error_add message.
                if (TextUtils.equals(item.getDataBean().getSFID(), CommUtils.getUser().getID())) {
                    orderDetialActivity.createBZAlert(item.getDataBean().getID());
                } else {
                    ToastUtils.show(CommUtils.getString(R.string.error_add));
                }
            }
        });
        helper.setText(R.id.item_tv, "师傅备注");
        helper.setText(R.id.item_content1,
                String.format("核销备注:%s", getDetailData(item.getDataBean().getHXBZ())));
        helper.setText(R.id.item_content2,
                String.format("完成备注:%s", getDetailData(item.getDataBean().getWCBZ())));
        helper.setText(R.id.item_content3,
                String.format("商户备注:%s", getDetailData(item.getDataBean().getPPSBZ())));
        // The fourth note line is not used by this section and is hidden.
        helper.setVisible(R.id.item_content4, false);
        helper.setText(R.id.item_content5,
                String.format("品牌要求:%s", getDetailData(item.getDataBean().getCJYQ())));

    }

    /**
     * Shows the order-action buttons, whose visibility depends on who is viewing and on the
     * order's DDSIGN.
     */
    private void setItemEight(BaseViewHolder helper, final OrderTypeEntity item) {

        // 判断是否是自己
        if (TextUtils.equals(item.getDataBean().getSFID(), CommUtils.getUser().getID())) {
            // The assigned technician always sees the photo and video upload rows; rl_xh appears
            // only for DDSIGN 15 or 17.
            helper.setVisible(R.id.rl_scsp, true);
            helper.setVisible(R.id.rl_sctp, true);

            if (item.getDataBean().getDDSIGN() == 17 || item.getDataBean().getDDSIGN() == 15) {
                helper.setVisible(R.id.rl_xh, true);
            } else {
                helper.setVisible(R.id.rl_xh, false);
            }
            // rl_fqfy and rl_dzdj are shown only when DDSIGN is 17.
            if (item.getDataBean().getDDSIGN() != 17) {
                helper.setVisible(R.id.rl_fqfy, false);
                helper.setVisible(R.id.rl_dzdj, false);
            } else {
                helper.setVisible(R.id.rl_fqfy, true);
                helper.setVisible(R.id.rl_dzdj, true);
            }

        } else {
            // Anyone other than the assigned technician sees none of the five action rows.
            helper.setVisible(R.id.rl_scsp, false);
            helper.setVisible(R.id.rl_sctp, false);
            helper.setVisible(R.id.rl_fqfy, false);
            helper.setVisible(R.id.rl_dzdj, false);
            helper.setVisible(R.id.rl_xh, false);
        }

        helper.setText(R.id.item_tv, "订单操作");
        // Clicks are registered for all five buttons on every bind whatever their visibility; the
        // adapter's item-child click listener tells them apart by view id.
        helper.addOnClickListener(R.id.sctp);
        helper.addOnClickListener(R.id.scsp);
        helper.addOnClickListener(R.id.dzdj);
        helper.addOnClickListener(R.id.xh);
        helper.addOnClickListener(R.id.fqfy);
    }

    /**
     * DDSIGN 16 or 17 counts as verified, and the order counts as signed in when QDTIME is neither
     * null nor empty; LOGO 1 shows only verification. For example, LOGO 0, an empty QDTIME and
     * DDSIGN 16 give not signed in, verified.
     */
    private void setItemSeven(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "签到核销");
        if (item.getDataBean().getLOGO() == 1) {
            helper.setText(R.id.item_content, String.format("核销情况：%s",
                    (item.getDataBean().getDDSIGN() == 17 || item.getDataBean().getDDSIGN() == 16)
                            ? "已核销"
                            : "未核销"));
        } else if (item.getDataBean().getLOGO() != 1) {
            helper.setText(R.id.item_content, String.format("签到情况：%s,核销情况：%s",
                    (!TextUtils.equals(item.getDataBean().getQDTIME(), "") && !TextUtils.equals(
                            item.getDataBean().getQDTIME(), null)) ? "已签到" : "未签到",
                    (item.getDataBean().getDDSIGN() == 17 || item.getDataBean().getDDSIGN() == 16)
                            ? "已核销"
                            : "未核销"));
        } else {
            helper.setText(R.id.item_content, String.format("暂未获取到签到核销情况"));
        }
    }

    /**
     * Shows CYNAME with a leading space, and as the date the moment of binding, passed to
     * DateUtils.stampToDateMM as a millisecond timestamp string.
     */
    private void setItemSix(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "物流信息");
        helper.setText(R.id.item_shouhuo_address,
                String.format(" %s", item.getDataBean().getCYNAME()));
        helper.setText(R.id.item_shouhuo_date, String.format("%s",
                DateUtils.stampToDateMM(System.currentTimeMillis() + "")));
    }

    /**
     * The OrderTPAdapter is created with this adapter and kept in a field, so getOrderTPAdapter
     * returns the same adapter before the first bind and across binds of this section.
     */
    private void setItemFive(BaseViewHolder helper, OrderTypeEntity item) {

        Log.e("POSTION", helper.getLayoutPosition() + "");
        helper.setText(R.id.item_tv, "现场拍摄");
        // Rebinds the shared orderTPAdapter into this holder's four-column grid, so the one
        // adapter instance moves to whichever holder shows this section.
        recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(orderTPAdapter);
        // Setting the listener on every bind replaces the earlier one, so a single handler is
        // active; position indexes orderTPAdapter's data.
        orderTPAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_ideaback_del:
                        // The picture's ID is read and sent for deletion before the entry is
                        // removed; doing it after removal would read the neighbour now at that
                        // position, or run past the end for the last entry.
                        orderDetialActivity.deleteT(orderTPAdapter.getData().get(position).getDataBean().getID());
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        break;
                    case R.id.iv_ideabackitem_pic:
                        //判断是上传还是显示
                        if (orderTPAdapter.getData().get(position).getItemType() == 4097) {
                            Intent intent = new Intent(orderDetialActivity, ShowBigPicture.class);
                            List<TPTypePathEntity> data = adapter.getData();
                            // The viewer gets every entry's TPPATH in list order, so
                            // selected_index lines up with the tapped position.
                            ArrayList<CharSequence> chars = dataToChars(data);
                            intent.putCharSequenceArrayListExtra("select_pic_list", chars);
                            intent.putExtra("selected_index", position);
                            intent.putExtra("type", 2);
                            //预览图片,跳转页面
                            ActivityUtils.switchTo(orderDetialActivity, intent);
                        } else {
                            SquareProgressBar iv_ideabackadd_pic = (SquareProgressBar) view;
                            // Only a tile whose upload failed is retried, with its entry and
                            // position; a tile without an error just reports that it was already
                            // uploaded.
                            if (iv_ideabackadd_pic.isError()) {
                                orderDetialActivity.uploadErrorTp(
                                        orderTPAdapter.getData().get(position), position);
                            } else {
                                ToastUtils.show("该图片已经上传成功!");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Collects the TPPATH of each entry in order, so the result has the same size and indexing as
     * data; an empty list gives an empty result.
     */
    private ArrayList<CharSequence> dataToChars(List<TPTypePathEntity> data) {
        ArrayList<CharSequence> chars = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            chars.add(data.get(i).getDataBean().getTPPATH());
        }
        return chars;
    }

    /**
     * recyclerView must be assigned here before initRecycleview runs, because that method reads
     * the field.
     */
    private void setItemFour(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "时间记录");
        recyclerView = helper.getView(R.id.recyclerview);
        initRecycleview(item);
    }

    /**
     * Builds a new adapter on each call and fills it with five labelled times in fixed order, each
     * through getDetailData so a null time shows nothing after its label. Nested scrolling is
     * turned off so this inner list does not take part in nested scrolling with the outer one.
     */
    private void initRecycleview(OrderTypeEntity item) {

        mAdapter = new OrderDetialAdapter();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        List<String> todayNewsBeen = new ArrayList<>();
        //设置数据
        todayNewsBeen.add(
                "客服预约时间：" + getDetailData(item.getDataBean().getQTNTIME()));  //QTNTIME
        todayNewsBeen.add("订单录入时间：" + getDetailData(item.getDataBean().getLRTIME())); //LRTIME
        todayNewsBeen.add("师傅预约时间：" + getDetailData(item.getDataBean().getSFYYTIME())); //SFYYTIME
        todayNewsBeen.add("师傅签到时间：" + getDetailData(item.getDataBean().getQDTIME())); //QDTIME
        todayNewsBeen.add("确认完成时间：" + getDetailData(item.getDataBean().getWCTIME())); //WCTIME
        mAdapter.addData(todayNewsBeen);


    }

    /**
     * Call and SMS read the number from the phone text view, so they use the value as displayed,
     * and log the action through upLoadCZRZ with code 1 for a call and 2 for a message.
     */
    private void setItemThree(final BaseViewHolder helper, final OrderTypeEntity item) {
        helper.setVisible(R.id.item_iv_copy, true);
        helper.setVisible(R.id.item_iv_pinlun, true);
        helper.setVisible(R.id.item_iv_edit_address, true);
        helper.getView(R.id.item_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CommUtils.callPhone(
                        ((TextView) helper.getView(R.id.item_order_phone)).getText().toString());
                orderDetialActivity.upLoadCZRZ(item.getDataBean(), 1);
            }
        });
        helper.getView(R.id.neworder_addresss).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                orderDetialActivity.startLocalMap(item);

            }
        });

        // Same object as item.getDataBean(), so it reflects the replacements made further down.
        final OrderListEntity.DataBean dataBean = item.getDataBean();

        helper.getView(R.id.item_iv_copy).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CommUtils.onClickCopy((TextView) helper.getView(R.id.neworder_addresss));
            }
        });

        helper.getView(R.id.item_iv_pinlun).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens a messaging app addressed to the shown number with a body naming YYTIME as
                // the visit time; the action is logged before the app starts.
                Uri smsToUri = Uri.parse("smsto:" + ((TextView) helper.getView(R.id.item_order_phone))
                        .getText()
                        .toString());
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body",
                        "您的订单将于" + item.getDataBean().getYYTIME() + "上门");
                orderDetialActivity.upLoadCZRZ(item.getDataBean(), 2);
                orderDetialActivity.startActivity(intent);
            }
        });

        helper.getView(R.id.item_iv_edit_address).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes the order ID to the host's address-edit dialog.
                orderDetialActivity.createEditAddressAlert(item.getDataBean().getID());
            }
        });

        // For DDSIGN 16 or 17, name, phone, address and CYNAME are replaced in the bean itself by
        // what CommUtils.getUnName returns for each, so later reads of the bean and later binds
        // see the replaced values.
        if (item.getDataBean().getDDSIGN() == 16 || item.getDataBean().getDDSIGN() == 17) {
            item.getDataBean().setKHNAME(CommUtils.getUnName(item.getDataBean().getKHNAME()));
            item.getDataBean().setKHPHONE(CommUtils.getUnName(item.getDataBean().getKHPHONE()));
            item.getDataBean().setADDRESS(CommUtils.getUnName(item.getDataBean().getADDRESS()));
            item.getDataBean().setCYNAME(CommUtils.getUnName(item.getDataBean().getCYNAME()));

        }

        helper.setText(R.id.item_tv, "客户信息");

        // The name and phone are shown as plain text, with null shown as empty.
        helper.setText(R.id.item_order_name, getDetailData(item.getDataBean().getKHNAME()));
        helper.setText(R.id.item_order_phone, getDetailData(dataBean.getKHPHONE()));
        // The address line is CYNAME then ADDRESS, each preceded by a space.
        helper.setText(R.id.neworder_addresss,
                String.format(" %s %s", dataBean.getCYNAME(), dataBean.getADDRESS()));

        helper.setText(R.id.add, String.format("客服备注： %s", dataBean.getKFBZ()));
    }

    /**
     * Joins model, SJXX and service type with commas into one line.
     */
    private void setItemONE(BaseViewHolder helper, OrderTypeEntity item) {
        helper.setText(R.id.item_tv, "产品信息");
        helper.setText(R.id.item_content,
                String.format("%s,%s,%s", item.getDataBean().getXHNAME(), item.getDataBean().getSJXX(),
                        item.getDataBean().getFWLX()));
    }

    /**
     * The header is the label plus CommUtils.getQB's text with its last four characters in red;
     * the label alone is five characters, so the start index is at least 1. For example, a
     * 12-character header colours characters 8 to 11.
     */
    private void setItemTwo(BaseViewHolder helper, OrderTypeEntity item) {
        final OrderListEntity.DataBean dataBean = item.getDataBean();
        String qb =
                "订单信息:" + CommUtils.getQB(item.getDataBean().getQB(), item.getDataBean().getFWLXID());
        ((TextView) helper.getView(R.id.item_tv)).setText(
                SpannableStringUtil.setSpannableColor(qb, qb.length() - 4, qb.length(),
                        CommUtils.getColor(R.color.actionsheet_red)));

        // For LOGO 1 the merchant name gets a prefix written into the bean; the contains check on
        // the same word stops a later bind from adding it again, so a name is prefixed at most
        // once.
        if (dataBean.getLOGO() == 1 && !dataBean.getCJMC().contains("天猫")) {
            dataBean.setCJMC("天猫-" + dataBean.getCJMC());
        }

        helper.setText(R.id.door_type, String.format("商户名：%s", dataBean.getCJMC()));
        helper.setText(R.id.xh_type,
                String.format("型号：%s", dataBean.getXHNAME()) + "  " + String.format("数量：%s",
                        dataBean.getNUM()));

        // Service types 2 and 3 show the peephole and dummy-lock flags; every other type shows the
        // glass and cement removal flags instead.
        if (item.getDataBean().getFWLXID() == 2 || item.getDataBean().getFWLXID() == 3) {
            helper.setText(R.id.door_type_content2,
                    String.format("是否有猫眼：%s", getStringData(dataBean.getMY())));
            helper.setText(R.id.door_type_content3,
                    String.format("是否假锁：%s", getStringData(dataBean.getJS())));
        } else {

            // When SFWP is 1 the second line also carries the dispatch and extra fees, each passed
            // through Float.valueOf before formatting.
            if (item.getDataBean().getSFWP() == 1) {
                helper.setText(R.id.door_type_content2,
                        String.format("外派费用：%s", Float.valueOf(dataBean.getWPFY()))
                                + " "
                                + String.format("追加费用：%s", Float.valueOf(dataBean.getSFZJ()))
                                + " "
                                + String.format("是否玻璃拆旧：%s", getStringData(dataBean.getBLCJ())));
            } else {
                helper.setText(R.id.door_type_content2,
                        String.format("是否玻璃拆旧：%s", getStringData(dataBean.getBLCJ())));
            }
            helper.setText(R.id.door_type_content3,
                    String.format("是否水泥拆旧：%s", getStringData(dataBean.getSNCJ())));
        }
        // Flag fields go through getStringData, so only 0 and 1 show a yes or no and any other
        // value shows nothing.
        helper.setText(R.id.door_type_content1,
                String.format("带货上门：%s", getStringData(dataBean.getDHSM())));
        //        设置是否是重要订单，是否是加急订单
        helper.setText(R.id.door_type_content5,
                String.format("重要订单：%s", getStringData(dataBean.getZYDD()))
                        + "         "
                        + String.format("加急订单：%s", getStringData(
                        dataBean.getJJDD())));

    }

    /**
     * Maps the flag 0 to no and 1 to yes; null, empty and any other value, such as 2, give an
     * empty string.
     */
    private String getStringData(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String isString = "";
        switch (str) {
            case "0":
                isString = "否";
                break;
            case "1":
                isString = "是";
                break;
        }
        return isString;
    }

    /**
     * Turns null or empty into an empty string so a labelled line shows nothing after its label;
     * other text is returned unchanged.
     */
    private String getDetailData(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Returns the single grid adapter that setItemFive binds, so changes a caller makes to its
     * data appear in the photo section.
     */
    public OrderTPAdapter getOrderTPAdapter() {
        return orderTPAdapter;
    }
}
