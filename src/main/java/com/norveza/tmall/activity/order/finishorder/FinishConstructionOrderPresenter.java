/*
 * Turns view requests into calls on the shared RetrofitHelper instance. Each call wraps its reply
 * in a CommonSubscriber bound to mView and hands the subscription to add(), which is inherited
 * from RxPresenter. Results go back to the view through one of three callbacks. rebackData
 * receives a numeric code: 1 for both electric-form uploads, 3 for upLoadaw, and the caller's own
 * value for getDZDJ. rebackT and reBackT receive file-upload replies, and rebackImagUrl receives
 * image-record replies. Because several requests report through the same callback, the view can
 * tell them apart only by the code passed with each result.
 */
package com.norveza.tmall.activity.order.finishorder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.ElectFormBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.json.JSONException;

public class FinishConstructionOrderPresenter extends RxPresenter<FinishConstructionOrderControl.View>
        implements FinishConstructionOrderControl.Presenter {

    /**
     * The constructor takes no arguments and sets nothing, so Dagger can build the presenter
     * without any dependencies.
     */
    @Inject
    public FinishConstructionOrderPresenter() {
    }

    @Override
    public void upLoadElecticForm(String userId, String token, String orderno, String file) {
        // This makes the same updateRequest call, with the same arguments, as upLoadaw. The only
        // difference is that this reply is reported with code 1 and that one with code 3.
        add(RetrofitHelper.getInstance().updateRequest(userId, token, orderno, file,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.rebackData(result, 1);
                    }
                })
        );
    }

    @Override
    public void upLoadElecticBody(String userId, String token, String orderno, ElectFormBean electFormBean) {
        // This uses the updateRequest overload that takes an ElectFormBean. It also reports code
        // 1, so its result cannot be told apart from upLoadElecticForm's by the code alone.
        add(RetrofitHelper.getInstance().updateRequest(userId, token, orderno, electFormBean,
                new CommonSubscriber<JsonObject>(mView) {

                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.rebackData(result, 1);
                    }
                })
        );
    }

    @Override
    public void upLoadaw(String userId, String token, String orderno, String file) {
        add(RetrofitHelper.getInstance().updateRequest(userId, token, orderno, file,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.rebackData(result, 3);
                    }
                })
        );
    }

    @Override
    public void getDZDJ(String userId, String token, String orderno, int type) {
        // type is never sent to the server. The callback only captures it and passes it back to
        // rebackData, so the caller chooses the code.
        add(RetrofitHelper.getInstance().selectRequest(userId, token, orderno,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.rebackData(result, type);
                    }
                })
        );
    }

    @Override
    public void upLoadT(String path) {
        // CommUtils.getFilePart turns the single path into a multipart part, and one upload is
        // made for it.
        add(RetrofitHelper.getInstance().uploadFile(CommUtils.getFilePart(path),
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {

                        // rebackT is declared to throw the checked JSONException, so it has to be
                        // caught here. The exception is only printed and does not reach the
                        // subscriber.
                        try {
                            mView.rebackT(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
        );
    }

    @Override
    public void upLoadT(List<MultipartBody.Part> listParts, int type) {
        // type is passed unchanged to reBackT, which is a different callback from the rebackT used
        // by the single-path overload.
        add(RetrofitHelper.getInstance().uploadFiles(listParts,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.reBackT(result, type);
                    }
                })
        );
    }

    @Override
    public void upLoadImgurl(int ImgtypeId, String userId, String token, String typeId, String fileAddress, String fileDesc, String fileInfo, String fileIdentify, List<String> list, int type) {
        // Every argument is forwarded unchanged, and type is only passed back to rebackImagUrl.
        add(RetrofitHelper.getInstance().addImgUrlRequest(ImgtypeId, userId, token, typeId, fileAddress, fileDesc, fileInfo, fileIdentify, list,
                new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject result) {
                        mView.rebackImagUrl(result, type);
                    }
                })
        );
    }
}
