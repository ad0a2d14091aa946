/*
 * Carries out the order-detail screen's server calls. Each method passes its arguments to one
 * RetrofitHelper request, wraps the reply in a subscriber bound to the attached view, and
 * registers the subscription with RxPresenter's add. Callbacks read mView only when the reply
 * arrives. Any position argument is captured by the subscriber and handed back unchanged. The
 * photo upload first saves a bitmap to a file and uses one subscriber for both progress and
 * result.
 */
package com.norveza.tmall.activity.order.orderdeital;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.CommonSubscriberFile;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class OrderDetialPresenter extends RxPresenter<OrderDetialControl.View> implements OrderDetialControl.Presenter {

    @Inject
    public OrderDetialPresenter() {

    }

    @Override
    public void getCWData(String url, String timestamp, String data) {

        // Uses the rebackData overload without a position, unlike getData, which uses the same
        // request.
        add(RetrofitHelper.getInstance().selectRequest(url, timestamp, data, new CommonSubscriber<JsonObject>(mView) {


            @Override
            protected void onAnalysisNext(JsonObject data1) {
                mView.rebackData(data1);
            }
        }));

    }

    @Override
    public void getDZData(String url, String timestamp, String data, final int position) {

        add(RetrofitHelper.getInstance().selectRequest(url, timestamp, data, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackDZData(data, position);
            }
        }));

    }

    @Override
    public void getData(String url, String timestamp, String data, final int phopos) {

        add(RetrofitHelper.getInstance().selectRequest(url, timestamp, data, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackData(data, phopos);
            }
        }));

    }

    @Override
    public void getTData(String url, String timestamp, String data) {

        add(RetrofitHelper.getInstance().selectRequest(url, timestamp, data, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {
                mView.rebackTData(data);
            }
        }));

    }

    @Override
    public void getDeletTP(String url, String tmiext, String keys, String rowkey) {

        // The arguments go to deleteRequest in the order received, so tmiext fills the timestamp
        // slot and keys fills the data slot from the interface.
        add(RetrofitHelper.getInstance().deleteRequest(url, tmiext, keys, rowkey, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackDelete(data);
            }
        }));

    }


    @Override
    public void getInsert(String url, String timestamp, String keys, String data, final int position) {

        // Although the method is named insert, the request used is updateRequest; the reply goes
        // to rebackInsert with the captured position.
        add(RetrofitHelper.getInstance().updateRequest(url, timestamp, keys, data, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackInsert(data, position);
            }
        }));

    }

    @Override
    public void getInsertMany(String url, String timestamp, String keys, String data, final int position) {

        add(RetrofitHelper.getInstance().insertManyRequest(url, timestamp, keys, data, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackInsertMany(data, position);
            }
        }));

    }

    @Override
    public void getTMinfo(Long id, final int position) {

        // The reply reuses rebackDZData, so the view handles it like a getDZData result for the
        // same position.
        add(RetrofitHelper.getInstance().tmallInfoRequest(id, new CommonSubscriber<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject data1) {

                mView.rebackDZData(data1, position);

            }
        }));

    }

    @Override
    public void upLoadTProgressError(final Bitmap bitmap, final int position) {

        CommonSubscriberFile<JsonObject> commonSubscriber = new CommonSubscriberFile<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject data) {

                mView.rebackUploadStatus(data, position);

            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling, a substitute object with status "fail" is sent,
                // so the view always gets an upload outcome for this position, even when the
                // request fails.
                super.onError(e);
                JsonObject object = new JsonObject();
                object.addProperty("status", "fail");
                object.addProperty("data", "暂无信息");

                mView.rebackUploadStatus(object, position);
            }

            @Override
            protected void onLoading(long loaded, long total, int position) {

                mView.onLoadPro(loaded, total, position);

            }
        };

        //上传文件用一个集合存储
        List<MultipartBody.Part> list = new ArrayList<>();

        // The bitmap is written to a file and wrapped in a progress-reporting part tied to this
        // same subscriber and position, which is how upload progress reaches onLoading.
        list.add(CommUtils.getFilePartProgress(CommUtils.saveBitmapFile(bitmap), commonSubscriber, position));

        // The same subscriber then receives the upload's result or error, so progress and outcome
        // arrive on one object.
        add(RetrofitHelper.getInstance().uploadFilesWithProgress(list, commonSubscriber));

    }
}
