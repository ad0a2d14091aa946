package com.norveza.tmall.activity.order;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.RxPresenter;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;

import javax.inject.Inject;

public class OrderPresenter extends RxPresenter<OrderControl.View> implements OrderControl.Presenter {

    @Inject
    public OrderPresenter() {
    }

    @Override
    public void getOrderData(String xzBm, String yhlx, final String yhid, final int tabIndex) {
        // The subscription is registered with the presenter so it can be managed along with the
        // view.
        add(RetrofitHelper.getInstance()
                .selectRequest(xzBm, yhlx, yhid, new CommonSubscriber<JsonObject>(mView) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        // tabIndex is passed back so the view knows which tab the response belongs
                        // to.
                        mView.backData(jsonObject,tabIndex);
                    }
                }));
    }

    @Override
    public void getUnReadData(final int yhid, final int xzbm, final int index) {
        add(RetrofitHelper.getInstance().unReadInfoRequest(yhid, xzbm, new CommonSubscriber<JsonObject>(mView) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                // index is echoed back so the view can match the unread counts to the request.
                mView.backUnReadData(jsonObject,index);
            }
        }));
    }

    @Override
    public void getUpdateData(int dbid, int yhid, String cstType) {
        // The response body is ignored; only CommonSubscriber's own handling applies.
        add(RetrofitHelper.getInstance().getUpdateReadData(dbid, yhid, cstType,
                new CommonSubscriber<JsonObject>(mView) {

                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {

                    }
                }
        ));

    }
}
