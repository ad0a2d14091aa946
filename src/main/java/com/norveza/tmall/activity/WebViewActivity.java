/*
 * Shows a web page in a Tencent X5 WebView and can time how long the user views it. When the
 * intent carries MaxNumber 1002, a one-thread scheduled executor starts after 5 s and posts a
 * message to MyHandler every millisecond. Once more than gksc milliseconds have passed since
 * MyHandler was created, the handler shuts the executor down and calls updateText, which sends the
 * viewing record through the presenter; rebackData then shows a confirmation toast. Until that
 * target is reached, the back key and the title back button ask for confirmation before leaving.
 * onActivityResult completes file-chooser requests opened by OpenFileWebChromeClient.
 */
package com.norveza.tmall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.MediaUtility;
import com.norveza.tmall.util.ToastUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示网页内容
 */

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewControl.View {

    @BindView(R.id.wb)
    WebView wb;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String url;
    /**
     * Start and end of the viewing time in ms since the epoch. endTime is updated only in
     * onKeyDown and updateText.
     */
    private long startTime;
    private long endTime;
    /**
     * Target viewing time in milliseconds, kept as the raw intent string and parsed where it is
     * used; it stays null unless MaxNumber is 1002.
     */
    private String gksc;

    private int requeNum;

    private ScheduledExecutorService timeService = new ScheduledThreadPoolExecutor(1,
            new ThreadPoolExecutor.AbortPolicy());
    private MyHandler myHandler;

    /**
     * Handler() with no Looper argument binds to the looper of the thread that creates it, so
     * handleMessage runs there and not on the executor thread. The activity is held only through a
     * WeakReference.
     */
    static class MyHandler extends Handler {

        private WeakReference<WebViewActivity> mWeakReference;
        private ScheduledExecutorService timeService;
        private final long startTime;
        private long gksc;
        private long endTime;

        /**
         * Reads the executor through the activity, so the activity must still be reachable at
         * construction. The timing starts here, not at the activity's startTime.
         */
        private MyHandler(WeakReference<WebViewActivity> weakReference, long gksc) {
            mWeakReference = weakReference;
            timeService = mWeakReference.get().timeService;
            startTime = System.currentTimeMillis();
            this.gksc = gksc;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            endTime = System.currentTimeMillis();
            // gksc is in milliseconds. Example: with gksc = 60000, the report is sent on the first
            // tick after 60 s. Only the tick that shuts the executor down sends it, so ticks
            // already queued behind it don't send it again.
            if (endTime - startTime > gksc) {
                if (timeService != null && !timeService.isShutdown()) {
                    timeService.shutdown();//关闭
                    mWeakReference.get().updateText();
                }
            }
        }
    }

    private OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        tvTitle.setText("网页");
        url = getIntent().getStringExtra("url");
        requeNum = getIntent().getIntExtra("MaxNumber", 0);
        // Without 1002, myHandler stays null and the scheduled task below posts nothing.
        if (requeNum == 1002) {
            gksc = getIntent().getStringExtra("gksc");
            myHandler = new MyHandler(new WeakReference<>(this), Long.parseLong(gksc));
        }


        startTime = System.currentTimeMillis();
        // Starts after 5000 ms and then runs every 1 ms until the handler or onDestroy shuts the
        // executor down.
        timeService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (myHandler != null) {
                    Log.e("SEND_SMS", "handler == > send sms ");
                    myHandler.sendEmptyMessage(0);
                }
            }
        }, 5000, 1, TimeUnit.MILLISECONDS);

        WebSettings webSettings = wb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //不阻塞网络图片加载
        webSettings.setBlockNetworkImage(false);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //设置页面的编码方式
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //是否用viewport属性，html中有效
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //关闭WebView中缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        wb.loadUrl(url);
        addLinster();
    }

    private void updateText() {
        // 更新视频的观看时长
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("PPSID", getIntent().getStringExtra("ppsid"));
            // CommUtils.getUser() must return a user here, or this line throws.
            jsonObject.put("FWSID", CommUtils.getUser().getGSID());
            jsonObject.put("XHID", getIntent().getStringExtra("ifxh"));
            jsonObject.put("GKRID", CommUtils.getUser().getID());
            jsonObject.put("GKTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            endTime=System.currentTimeMillis();
            // Elapsed time since initData, in ms; for example, a start at t and a report at
            // t+61000 gives 61000.
            jsonObject.put("GKSC", endTime - startTime);
            // The presenter replies through rebackData, which shows the success toast.
            mPresenter.getInsert("1", "d_spgk", "1", jsonObject.toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:

                // The && stops gksc from being parsed when requeNum is not 1002, because gksc is
                // null then. For example, with gksc "60000" and 20000 ms recorded, 20000 < 60000,
                // so the dialog is shown and the page is not closed.
                if (requeNum==1002&&endTime - startTime < Long.parseLong(gksc)) {
                    cancleAlert();
                } else {
                    finish();
                }
                break;

        }
    }

    private void addLinster() {
        wb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "tel:" is swallowed and nothing is loaded.
                if (url.contains("tel:")) {
                    url.substring(4);
                    return true;
                } else {
                    // Every other link loads in this same WebView; returning true stops the
                    // default handling.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancels the load on any certificate error.
                sslErrorHandler.cancel(); //证书错误时中断加载
            }
        });

        wb.setWebChromeClient(mOpenFileWebChromeClient);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (null != mOpenFileWebChromeClient.mFilePathCallback) {
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (null != mOpenFileWebChromeClient.mFilePathCallbacks) {
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            // Both callbacks are cleared afterwards, so the next chooser request starts with no
            // stale callback.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;



        }
    }

    private AlertView cancleAlertView;

    public void cancleAlert() {
        // Built once and reused; the isShowing check prevents stacking a second copy.
        if (cancleAlertView == null) {
            cancleAlertView = new AlertView("退出观看", "您还未达到指定的观看时长,退出后将重新计时,您确定要退出吗？", "确定", new String[]{"取消"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position -1 is the button passed as the cancel text, here 确定, so only that
                    // button closes the page; 取消 leaves it open.
                    if (position == -1) {
                        finish();
                    }
                }
            }).setCancelable(true).setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(Object o) {

                }
            });
        }

        if (!cancleAlertView.isShowing()) {
            cancleAlertView.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Refreshing endTime here makes the comparison below use the real elapsed time.
        endTime=System.currentTimeMillis();
        Log.e("TIME_TIME",endTime - startTime+"");
        // Back is intercepted only for 1002 pages still under the target; other keys and other
        // cases go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && (requeNum==1002&&endTime - startTime < Long.parseLong(gksc))) {
            // Fragments get the back press first; the dialog appears only if none of them handles
            // it, and the key is consumed either way.
            if (!BackHandlerHelper.handleBackPress(this)) {
                cancleAlert();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void rebackData(JsonObject result, int action) {
        ToastUtils.show("您的视频观看时长已经达到安装/维修要求");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic task if the handler has not already done so after reaching the
        // target.
        if (timeService != null && !timeService.isShutdown()) {
            timeService.shutdown();//关闭
        }
    }
}
