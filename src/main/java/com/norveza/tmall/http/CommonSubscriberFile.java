/*
 * Subscriber for file uploads. It shows the view's wait dialog on start and closes it on the next
 * item, an error or completion, without the response-code handling of CommonSubscriber. Subclasses
 * supply onAnalysisNext for the result and onLoading, which FileRequestBody calls with upload
 * progress.
 */
package com.norveza.tmall.http;

import com.norveza.tmall.base.BaseView;
import com.norveza.tmall.util.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriberFile<T> extends ResourceSubscriber<T> {

    /**
     * 上传文件的Subscriber
     * 统一逻辑处理
     */

    private BaseView mView;

    public CommonSubscriberFile(BaseView view) {
        mView = view;
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (null != mView) {
            mView.showWaiteDialog();
        }
    }

    @Override
    public void onNext(T t) {
        if (null != mView) {
            mView.closeWaiteDialog();
        }
        onAnalysisNext(t);
    }

    protected abstract void onAnalysisNext(T t);

    /**
     * Receives the total byte count, the bytes written so far and the index that was given to
     * FileRequestBody.
     */
    protected abstract void onLoading(long total, long progress, int index);

    @Override
    public void onError(Throwable t) {
        LogUtils.e("network", "onError", t);

        if (null != mView) {
            mView.closeWaiteDialog();
        }
    }

    @Override
    public void onComplete() {
        if (null != mView) {
            mView.closeWaiteDialog();
        }
    }

}
