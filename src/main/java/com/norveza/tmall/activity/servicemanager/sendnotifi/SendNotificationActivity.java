/*
 * Notification-sending screen on BaseActivity with an injected SendNotificationPresenter. It binds
 * two text inputs, their labels and five image views. initData sets the title and wires only the
 * cancel action, which closes the screen. initInject asks the activity component to inject this
 * activity, and getLayout names the layout resource.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.BaseActivity;

/**
 * @名称: 发送通知
 */
public class SendNotificationActivity extends BaseActivity<SendNotificationPresenter>
        implements SendNotificationControl.View {
    @BindView(R.id.cancel_action)
    TextView cancelAction;
    @BindView(R.id.make_sure)
    TextView makeSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.receive_people)
    TextView receivePeople;
    @BindView(R.id.receive_people_ed)
    EditText receivePeopleEd;
    @BindView(R.id.imp_theme)
    TextView impTheme;
    @BindView(R.id.imp_theme_ed)
    EditText impThemeEd;
    @BindView(R.id.iv_iv1)
    ImageView ivIv1;
    @BindView(R.id.iv_iv2)
    ImageView ivIv2;
    @BindView(R.id.iv_iv3)
    ImageView ivIv3;
    @BindView(R.id.iv_iv4)
    ImageView ivIv4;
    @BindView(R.id.iv_iv5)
    ImageView ivIv5;

    @Override
    public void initData() {
        tvTitle.setText("发送通知");
        // Cancel simply finishes the activity and sets no result.
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*返回*/
                finish();
            }
        });
    }

    @Override
    public void initInject() {
        // This call is what fills the presenter, so it must happen before any code here uses
        // mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_notification;
    }
}
