/*
 * Lists account rows for the current user and lets one be picked. On the first lazy load it reads
 * type, builds the adapter and requests rows from one of two tables chosen by type. rebackData
 * fills the list from the reply. Tapping a row packs its fields into a Bundle for
 * MyAmountActivity's second fragment.
 */
package com.norveza.tmall.activity.home.myamount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ZFBAccountEntity;
import com.norveza.tmall.activity.home.myamount.addbankcard.AddBankCardActivity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;

public class AddBankCardFragment extends BaseLazyFragment<AddBankCardFragmentPresenter> implements AddBankCardFragmentControl.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ZFBAccountAdapter mAdapter;
    private int type;

    @Override
    public void initLazyData() {
        // Defaults to 1 when the key is absent; getArguments is non-null because MyAmountActivity
        // sets a Bundle before showing this fragment.
        type = getArguments().getInt("type", 1);
        initAdapter();
        if (type == 1) {
            mPresenter.getData("d_zfbaccount", " * ",
                    " userid = " + CommUtils.getUser().getID(), 1);
        } else {
            // Other types read the user table and alias its columns to the names ZFBAccountEntity
            // reads, so the same adapter shows them. The request code stays 1 so rebackData still
            // parses the reply.
            mPresenter.getData(" dd_user ", " ID,YHKH as ZFBZH,YHMC as ZFBMC,0 as ZFBZHLX ",
                    " id = " + CommUtils.getUser().getID(), 1);

        }
    }



    private void initAdapter(){
        mAdapter = new ZFBAccountAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        if (type == 1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.add_zhifubao_pic, null, false);
            mAdapter.addFooterView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), AddBankCardActivity.class);
                    intent.putExtra("change_info_type", "1");
                    intent.putExtra("type", type);
                    // When the add screen returns, MyAmountActivity.onActivityResult rebuilds its
                    // fragments whatever the result, which reloads this list.
                    startActivityForResult(intent, 1001);
                }
            });
        }

    }


    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            // The key bank_name carries the ZFBZHLX value, the id becomes a String by
            // concatenation, and the screen's type is passed along.
            bundle.putString("bank_num",mAdapter.getData().get(position).getZFBZH());
            bundle.putString("bank_name",mAdapter.getData().get(position).getZFBZHLX());
            bundle.putString("zfbmc",mAdapter.getData().get(position).getZFBMC());
            bundle.putString("id",mAdapter.getData().get(position).getID() + "");
            bundle.putInt("type",type);
            ((MyAmountActivity) getActivity()).setShowTwoFrag(bundle);
        }
    };

    @Override
    public void rebackData(JsonObject object, int type) {
        // Replies whose text lacks "success" are ignored, leaving the list unchanged. The type
        // parameter here hides the field and holds the request code, not the screen's type.
        if (type == 1 && object.toString().contains("success")) {
            ZFBAccountEntity bankEntity = GsonUtil.getInstance().fromJson(object.toString(), ZFBAccountEntity.class);
            mAdapter.setNewData(bankEntity.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bank_card;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

}
