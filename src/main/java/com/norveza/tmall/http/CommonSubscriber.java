/*
 * Base RxJava subscriber that gives every server response the same handling. It shows the view's
 * wait dialog on start and hides it in onNext, onError or onComplete, unless loading was turned
 * off in the constructor. onNext parses the payload's string form as JSON and reads a code and a
 * message. Only code 200 reaches the subclass's onAnalysisNext. Codes 10001 and 10002 send the
 * view to login or to the Tmall info screen, 10003 and 10004 are ignored, and any other code only
 * toasts the message.
 */
package com.norveza.tmall.http;

import android.text.TextUtils;

import com.norveza.tmall.base.BaseView;
import com.norveza.tmall.util.AnalyTrackUtils;
import com.norveza.tmall.util.LogUtils;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * 统一逻辑处理
     */

    private BaseView mView;
    /**
     * When false, showLoading and hideLoading return at once, so no dialog is shown or closed.
     */
    private boolean mNeedShowLoading;

    public CommonSubscriber(BaseView view) {
        mView = view;
        mNeedShowLoading = true;
    }

    public CommonSubscriber(BaseView view, boolean needShowLoading) {
        mView = view;
        mNeedShowLoading = needShowLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoading();
    }

    private void showLoading() {
        if (!mNeedShowLoading) return;

        if (null != mView) {
            // Dialog failures are logged and reported rather than thrown, so a UI error cannot
            // break the stream.
            try {
                mView.showWaiteDialog();
            } catch (Throwable e) {
                LogUtils.e("window", "ui window exception", e);
                AnalyTrackUtils.reportError(e);
            }
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();

        // The payload is parsed from its toString, so T must print either as JSON text or as the
        // word true.
        String argData = t.toString().trim();
        String code = "";
        String msg = "";
        try {
            // A bare true counts as success: code becomes 200 and the message stays empty.
            if ("true".equalsIgnoreCase(argData)) {
                JSONObject obj = new JSONObject();
                code = "200";
                obj.put("code", "200");
                obj.put("isGy", true);
            } else {
                JSONObject obj = new JSONObject(argData);
                // A missing code is read as 200, so a body such as {"data":1} is still passed to
                // onAnalysisNext.
                code = obj.optString("code", "200");

                //返回数据报错，code不为200时，data中存信息
                if (!obj.has("msg")) {
                    msg = obj.optString("data");
                } else {
                    msg = obj.getString("msg");
                }
            }
        } catch (JSONException e) {
            // On a parse error, code keeps whatever was read before the failure. If nothing was
            // read, the empty code falls to the default case, and with an empty msg nothing is
            // shown.
            LogUtils.e("network", "json exception", e);
        }

        switch (code) {
            case "200":
                //正常返回数据
                try {
                    // Subclass errors are logged together with the raw response and swallowed, so
                    // they never reach onError.
                    onAnalysisNext(t);
                } catch (Throwable e) {
                    LogUtils.e("runtime", String.format("analysis error:%s\n", argData), e);
                }
                break;
            case "10001":
                //未登录
                SPUtils.putString("USER_HOLDER", "");
                if (null != mView) {
                    try {
                        mView.toLogin();
                    } catch (Throwable e) {
                        LogUtils.e("runtime", "toLogin error", e);
                    }
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                break;
            case "10002":
                //未输入天猫信息，跳转到天猫页面
                if (null != mView) {
                    try {
                        mView.toTMInfo();
                    } catch (Throwable e) {
                        LogUtils.e("runtime", "toTMInfo error", e);
                    }
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                break;
            // These two codes are dropped silently, with no toast and no call to onAnalysisNext.
            case "10003":
            case "10004":
                //不做处理
                break;
            default:
                //提示信息
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                break;
        }
    }

    private void hideLoading() {
        if (!mNeedShowLoading) return;

        if (null != mView) {
            try {
                mView.closeWaiteDialog();
            } catch (Throwable e) {
                LogUtils.e("window", "ui window exception", e);
                AnalyTrackUtils.reportError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.e("network", "onError", t);
        // Only logs the error and closes the dialog. The user sees no message.
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * 解析成功回来的数据
     */

    protected abstract void onAnalysisNext(T t);

}
