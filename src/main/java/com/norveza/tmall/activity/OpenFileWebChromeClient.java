/*
 * Connects a web page's file inputs to Android's content picker. The older openFileChooser hook
 * and onShowFileChooser each store the page's callback in a public field, then launch the same
 * GET_CONTENT chooser. This client never invokes or resets either callback, so the code that
 * receives the picked result must read these fields.
 */
package com.norveza.tmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页里选择文件：打开系统的文件选择（请求码 1），结果由 WebViewActivity.onActivityResult 交回网页
 */
public class OpenFileWebChromeClient extends WebChromeClient {
    /**
     * Request code given to startActivityForResult. The hosting activity must compare against this
     * value to route the picked file back.
     */
    public static final int REQUEST_FILE_PICKER = 1;

    /**
     * Set by openFileChooser and kept until the next call to that hook replaces it.
     */
    public ValueCallback<Uri> mFilePathCallback;
    public ValueCallback<Uri[]> mFilePathCallbacks;
    private final Activity mActivity;

    public OpenFileWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mFilePathCallback = uploadMsg;
        pickFile();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mFilePathCallbacks = filePathCallback;
        pickFile();
        // Returning true claims the request, so the WebView waits on filePathCallback instead of
        // handling the chooser itself.
        return true;
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Together with CATEGORY_OPENABLE, this allows any openable file type. acceptType and
        // fileChooserParams are ignored.
        intent.setType("*/*");
        mActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE_PICKER);
    }
}
