/*
 * Splash screen that, on every start, checks three runtime permissions, shows a service/privacy
 * agreement dialog until the user agrees, then runs a countdown before opening login or the main
 * screen. onStart builds the CountDownTimer and hands control to
 * SplashActivityPermissionsDispatcher. Both the grant path (init) and the denial path continue
 * into showView, which starts the timer at once or only after a dialog button is tapped. When the
 * countdown ends, toNextActivity picks the next screen from stored credentials and the cached
 * user, then finishes this activity. The timer field is shared state: onStop cancels and clears
 * it, and timeStart does nothing while it is null.
 */
package com.norveza.tmall.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CommonDialogEntry;
import com.norveza.tmall.activity.bean.User;
import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
import com.norveza.tmall.activity.home.ruleactivity.RuleActivity;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions //permissions 注解
public class SplashActivity extends SimpleActivity {


    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    @BindView(R.id.count_time)
    TextView count_time;

    /**
     * Created in onStart and cleared in onStop or onFinish, so it is null whenever no countdown is
     * pending.
     */
    private CountDownTimer timer;


    /**
     * Length of the countdown in milliseconds, chosen in initEventAndData.
     */
    private long countDownTime=3000L;//倒计时
    /**
     * When false, the countdown ends by just finishing this activity, without opening another
     * screen.
     */
    private boolean firstLaunch=true;//是否第一次开启app

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {

        // The 3-second branch runs only when FIRST_LAUNCH is stored as true, because the default
        // read here is false; the flag is then set back to false, so the branch runs at most once
        // per stored true.
        if(SPUtils.getBoolean("FIRST_LAUNCH",false)){//第一次打开app，显示3秒广告
            firstLaunch=true;
            countDownTime=3000L;
            SPUtils.putBoolean("FIRST_LAUNCH",false);
        }else{
            countDownTime=1000L;
            firstLaunch=false;//已经不是第一次显示广告
        }
        //防止程序重新进入广告页
        if(!firstLaunch){
            // Otherwise navigation happens only if this activity is the root of its task. For
            // example, if it is shown again on top of a task that already has other screens,
            // isTaskRoot() is false, and the 1-second countdown just finishes it.
            firstLaunch=isTaskRoot();
        }


    }


    private void createTimer(){
        // The first label is set before any tick; for example, 3000 / 1000 gives "3秒".
        count_time.setText(String.format("%s秒",countDownTime/1000));
        // Ticks every 1000 ms. The label uses integer division, so 2999 ms left shows "2秒".
        timer=new CountDownTimer(countDownTime,1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                count_time.setText(String.format("%s秒",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // Cleared before navigating, so a later onStop finds no timer to cancel.
                timer=null;
                toNextActivity();
            }
        };
    }




    //检查权限
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void init() {
        // Records the granted state as "T"; the denial handler writes "F" under the same key.
        Log.i("permission","WRITE_PERMISSION:T");
        SPUtils.putString("WRITE_PERMISSION","T");
        showView();
    }


    private void showView(){
        // The timer starts directly only after the user has tapped 同意 on some earlier run;
        // otherwise the agreement dialog must be answered first.
        if (SPUtils.getBoolean("isRead_rul",false)){
            timeStart();
        }else {
            CommonDialogEntry commonDialogEntry=new CommonDialogEntry();
            commonDialogEntry.setMian_msg("隐私政策和服务协议");
            commonDialogEntry.setMessage("欢迎您使用居家智能营销系统（以下简称居家科技）的服务，请您务必阅读《服务协议》和《隐私政策》。本协议是用户与居家app之间的法律协议，是用户注册居家科技账号和/或使用居家科技服务时使用的通用条款。请您务必审慎阅读、充分理解各条款内容，特别是关于用户信息的使用范围、免责条款、管辖与法律适用条款。用户信息的使用范围、免责条款可能以黑体加粗或/和加下划线的形式提示您重点注意。");
            commonDialogEntry.setLeft("暂不使用");
            commonDialogEntry.setRight("同意");
            showTongzhiDialog(commonDialogEntry);
        }
    }

    private void timeStart(){
        // Requires onStart to have already called createTimer. If onStop has cleared the timer, a
        // later button tap starts nothing until the next onStart.
        if(timer!=null){
            timer.start();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("splash", String.format("onStart %s %s", firstLaunch, countDownTime));
        // A fresh timer is built on each start after onStop. The permission check below also runs
        // again every time, so the dialog can reappear.
        if (timer == null) {
            createTimer();
        }
        // Leads to init() or to onReadWritePermissionDenied(), and both of them continue into
        // showView().
        SplashActivityPermissionsDispatcher.initWithCheck(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("splash", String.format("onStop %s %s", firstLaunch, countDownTime));

        // Cancelling on stop keeps the countdown from navigating while the screen is hidden.
        if (timer != null) {
            timer.cancel();
            timer=null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("splash", String.format("onDestroy %s %s", firstLaunch, countDownTime));

    }

    /**
     * 跳转的主页面
     */
    private void toNextActivity(){
        // Both the phone number and the password must be stored before the cached user is checked
        // at all.
        if(firstLaunch){

                SPUtils.getString("USER_HOLDER", "");
                String phoneNumber = SPUtils.getString("PHONE_NUMBER", "");
                String password = SPUtils.getString("password", "");

                if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {

                    //跳到登陆
                    ActivityUtils.switchTo(this, LoginActivity.class);

                } else {
                    User user = CommUtils.getUser();
                    // A cached user with an empty ID is treated as logged out: USER_HOLDER is
                    // cleared and login is opened.
                    if (user != null && !TextUtils.isEmpty(user.getID())) {
                        ActivityUtils.switchTo(this, MainActivity.class);
                    } else {
                        SPUtils.putString("USER_HOLDER","");
                        ActivityUtils.switchTo(this, LoginActivity.class);
                    }
                }

            // Finished after either target is started, so back does not return to the splash.
            finish();

        }else{
            finish();
        }
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which uses the request code to choose between
        // init() and the denial handler.
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }



    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onReadWritePermissionDenied() {
        Log.i("permission","WRITE_PERMISSION:F");
        // The app carries on into showView() anyway; only this "F" value and the toast record the
        // refusal.
        SPUtils.putString("WRITE_PERMISSION","F");
        ToastUtils.show("禁止存储读写权限将导致无法及时更新,请前往设置去开启应用权限");
        showView();
    }


    public void showTongzhiDialog(CommonDialogEntry entry){
        // Not cancelable, so the dialog closes only through its two buttons.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.trans)
                .create();

        TextView mian_msg=dialogPlus.getHolderView().findViewById(R.id.popu_mian_msg);
        mian_msg.setVisibility(View.VISIBLE);
        mian_msg.setText(entry.getMian_msg());

        TextView popu_tv_msg=dialogPlus.getHolderView().findViewById(R.id.popu_tv_msg);
        popu_tv_msg.setVisibility(View.VISIBLE);

        String content = entry.getMessage();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // 将需要实现效果的文字创建成一个ClickableSpan类，通过匿名内部类的方式调用。
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityUtils.switchTo(SplashActivity.this, RuleActivity.class,"order_type","服务协议","url", RetrofitHelper.ZCXY);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);//下划线
                ds.setColor(Color.parseColor("#4883f0"));//设置颜色
            }
        };
        // 这里通过括号确定需要显示为链接的文字（对应的字符串）
        spannableStringBuilder.setSpan(clickableSpan, content.indexOf("《"), content.indexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityUtils.switchTo(SplashActivity.this, RuleActivity.class,"order_type","隐私协议","url", RetrofitHelper.YSXY);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#4883f0"));
            }
        };
        // 这里通过括号确定需要显示为链接的文字（对应的字符串）
        spannableStringBuilder.setSpan(clickableSpan2, content.lastIndexOf("《"), content.lastIndexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //修改显示文字
        popu_tv_msg.setText(spannableStringBuilder);
        //允许点击事件，此处必须设置
        popu_tv_msg.setMovementMethod(LinkMovementMethod.getInstance());



        TextView popu_btn_cancle=dialogPlus.getHolderView().findViewById(R.id.popu_btn_cancle);
        popu_btn_cancle.setText(entry.getLeft());
        // Declining still runs the countdown but does not store agreement, so the dialog is shown
        // again on the next start.
        popu_btn_cancle.setOnClickListener(v->{
            timeStart();
            dialogPlus.dismiss();
        });

        TextView popu_btn_sure=dialogPlus.getHolderView().findViewById(R.id.popu_btn_sure);
        popu_btn_sure.setText(entry.getRight());
        popu_btn_sure.setOnClickListener(v->{
            // Stored before the timer starts, so showView skips the dialog from then on.
            SPUtils.putBoolean("isRead_rul",true);
            timeStart();
            dialogPlus.dismiss();
        });


        dialogPlus.show();
    }


}
