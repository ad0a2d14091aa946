/*
 * Shows the result of the binding request as step two: the "ifsuccess" argument picks the image,
 * the title, its color and the button text. On success the button finishes the host activity with
 * result 1001; on failure it returns to step one through AddBankCardActivity.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleFragment;

/**
 * 绑定账号结果视图
 */
public class SetpTwoFragment extends SimpleFragment {


    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next_step)
    TextView nextStep;

    private boolean ifSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_two;
    }

    @Override
    protected void initEventAndData() {
        // A missing argument counts as failure.
        ifSuccess = getArguments().getBoolean("ifsuccess",false);
        if (ifSuccess){
            imageView.setImageResource(R.mipmap.add_success);
            title.setText(R.string.add_success);
            title.setTextColor(getResources().getColor(R.color.ff3089dd));
            nextStep.setText(R.string.success);
        }else {
            imageView.setImageResource(R.mipmap.add_fail);
            title.setText(R.string.add_fail);
            title.setTextColor(getResources().getColor(R.color.gray));
            nextStep.setText(R.string.fail);
        }
    }

    @OnClick(R.id.next_step)
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.next_step:
               // The outcome is recovered from the button text set in initEventAndData, so the
               // success and fail strings must stay different for this test to work.
               if (TextUtils.equals(nextStep.getText().toString(),getResources().getString(R.string.success))){
                   getActivity().setResult(1001);
                   getActivity().finish();

               }else {
                   ((AddBankCardActivity) getActivity()).setShowFragmentOne();
               }
            break;
       }

    }
}
