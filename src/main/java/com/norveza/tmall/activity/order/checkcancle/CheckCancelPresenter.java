/*
 * Sends the order check and cancel screen's network requests through the shared RetrofitHelper and
 * passes each parsed JsonObject back to the view. Every call wraps its request in a
 * CommonSubscriber built on mView and hands the resulting subscription to add() on the base
 * presenter. Most callbacks carry the caller's position or file type back unchanged, so the view
 * can match a response to the row or slot that asked for it. The image upload methods first turn
 * local paths into saved bitmap files, then into multipart parts that report progress. On failure
 * they also deliver a made-up "fail" result, so the view gets an answer either way.
 */
package com.norveza.tmall.activity.order.checkcancle;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.bean.requestbody.AppRequestBean;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.CommonSubscriberFile;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class CheckCancelPresenter extends RxPresenter<CheckCancelControl.View> implements CheckCancelControl.Presenter {

    /**
     * Empty constructor marked for Dagger injection; CheckCancelPresenter_Factory builds instances
     * through it.
     */
    @Inject
    public CheckCancelPresenter() {

    }

    /**
     * Results go to reBackData, tagged with the caller's position, which travels through the
     * closure unchanged.
     */
    @Override
    public void getAddress(String bodyJson, String userToken, final String url, final int position) {
        add(RetrofitHelper.getInstance().selectRequest(bodyJson, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.reBackData(body, position);
            }

        }));
    }

    /**
     * Both getData overloads report to rebackDataD, so only position tells the view which request
     * a result belongs to.
     */
    @Override
    public void getData(String bodyJson, String userToken, final String url, final int position) {
        add(RetrofitHelper.getInstance().selectRequest(bodyJson, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackDataD(body, position);
            }

        }));

    }

    /**
     * Same callback as the string overload, but the request is described by an AppRequestBean and
     * sent through lvmiAPIRequest.
     */
    @Override
    public void getData(final AppRequestBean appRequestBean, final int position) {
        add(RetrofitHelper.getInstance().lvmiAPIRequest(appRequestBean, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackDataD(body, position);
            }

        }));

    }

    /**
     * orderSign is passed to updateRequest along with the JSON body and token; the result goes to
     * reBackUp tagged with position.
     */
    @Override
    public void upLoadData(String bodyJson, final String orderSign, String userToken, final String url, final int position) {
        add(RetrofitHelper.getInstance().updateRequest(bodyJson, orderSign, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.reBackUp(body, position);
            }

        }));

    }


    /**
     * Passes the type, sign, company, carts and membership id straight to multiUpdateRequest; the
     * response comes back through rebackMultData.
     */
    @Override
    public void upMultLoadData(int type, String orderSign, String company, String carts, final int membershipId, String bodyJson, String userToken, final String url, final int position) {
        add(RetrofitHelper.getInstance().multiUpdateRequest(type, orderSign, company, carts, membershipId, bodyJson, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackMultData(body, position);
            }

        }));
    }


    /**
     * Uploads parts the caller has already built, without progress reporting, and reports to
     * reBackT under the given fileType.
     */
    @Override
    public void upLoadT(List<MultipartBody.Part> parts, final int fileType) {
        add(RetrofitHelper.getInstance().uploadFiles(parts, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.reBackT(body, fileType);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first. Then a synthetic object with status "fail"
                // and a fixed message goes to reBackT, so the view finishes its fileType slot even
                // when the upload fails.
                super.onError(e);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", "fail");
                jsonObject.addProperty("data", "暂无信息");
                mView.reBackT(jsonObject, fileType);
            }
        }));
    }


    /**
     * One subscriber is shared by every part, so progress from all images reaches onLoadPro
     * through a single object. The fileType varargs array reaches rebackProgeres unchanged.
     */
    @Override
    public void upLoadTProgress(final List<String> list, final int... fileType) {
        // With an empty list the loop builds no parts, but an upload call is still made with an
        // empty part list.
        int picSize = list.size();
        CommonSubscriberFile<JsonObject> commonSubscriberFile = new CommonSubscriberFile<JsonObject>(mView) {

            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackProgeres(body, fileType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", "fail");
                jsonObject.addProperty("data", "暂无信息");
                mView.rebackProgeres(jsonObject, fileType);
            }

            @Override
            protected void onLoading(long progress, long total, int totalPic) {
                mView.onLoadPro(progress, total, totalPic);
            }

        };

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < picSize; i++) {
            // Each path is decoded to a bitmap by CommUtils and written back out as a file before
            // it is wrapped as a part.
            File file = CommUtils.saveBitmapFile(CommUtils.fileToBitmap(list.get(i), 7));
            // The progress index comes from mView.getLocalPicPro() - 1, asked on each pass, not
            // from the loop counter i.
            MultipartBody.Part part = CommUtils.getFilePartProgress(file, commonSubscriberFile, mView.getLocalPicPro() - 1);
            parts.add(part);
        }

        // The request starts only after all parts exist, because each part was built with this
        // same subscriber for its progress callbacks.
        add(RetrofitHelper.getInstance().uploadFilesWithProgress(parts, commonSubscriberFile));
    }


    /**
     * Single-image variant reporting to the Error callbacks. Here type is both the tag on the
     * result and the part's progress index.
     */
    @Override
    public void upLoadTProgressError(String bitmap, final int type) {
        CommonSubscriberFile<JsonObject> commonSubscriberFile = new CommonSubscriberFile<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackProgeresError(body, type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", "fail");
                jsonObject.addProperty("data", "暂无信息");
                mView.rebackProgeresError(jsonObject, type);
            }

            @Override
            protected void onLoading(long progress, long total, int totalPic) {
                mView.onLoadProError(progress, total, totalPic);
            }
        };
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = CommUtils.saveBitmapFile(CommUtils.fileToBitmap(bitmap, 7));
        MultipartBody.Part part = CommUtils.getFilePartProgress(file, commonSubscriberFile, type);
        parts.add(part);
        add(RetrofitHelper.getInstance().uploadFilesWithProgress(parts, commonSubscriberFile));
    }


    @Override
    public void getSMS(String bodyJson, String secretKey, String userToken, final String url) {
        add(RetrofitHelper.getInstance().smsHXMRequest(bodyJson, secretKey, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
            }

        }));
    }


    /**
     * The image URL list and the signing fields (qaToken, time, token, secretKey) go together into
     * addImgUrlRequest; the result is tagged with position.
     */
    @Override
    public void upLoadImgurl(int type, String orderSign, String qaToken, String time, String token, String bodyJson, String secretKey, final String url, List<String> list, final int position) {
        add(RetrofitHelper.getInstance().addImgUrlRequest(type, orderSign, qaToken, time, token, bodyJson, secretKey, url, list, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.rebackImagUrl(body, position);
            }
        }));
    }


    /**
     * Sends the AppRequestBean through orderSignInRequest and passes the untagged result to
     * rebackSignData.
     */
    @Override
    public void checkSign(AppRequestBean appRequestBean) {
        add(RetrofitHelper.getInstance().orderSignInRequest(appRequestBean, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject body) {
                        mView.rebackSignData(body);
                    }

                })
        );

    }

    /**
     * Uses orderHeXiaoRequest; the response goes to the view's checkFinish with no position.
     */
    @Override
    public void checkFinish(AppRequestBean appRequestBean) {

        add(RetrofitHelper.getInstance().orderHeXiaoRequest(appRequestBean, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.checkFinish(body);
            }
        }));
    }

    @Override
    public void sendOtherHxm(RequestSmsBean requestSmsParams) {
        add(RetrofitHelper.getInstance().smsRequest(requestSmsParams, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
            }
        }));
    }


    /**
     * Results go to the view's getCorrectData as is, with no tag.
     */
    @Override
    public void getCorrectData(String bodyJson, String userToken, final String url) {
        add(RetrofitHelper.getInstance().getCorrectData(bodyJson, userToken, url, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject body) {
                mView.getCorrectData(body);
            }

        }));
    }


}
