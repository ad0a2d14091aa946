package com.norveza.tmall.activity.stockcontrol.checklist;

import com.google.gson.JsonObject;
import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * Contract between the check-list screen and its presenter. The requestCode given to getData or
 * upData comes back unchanged in reBackData or reUpData.
 */
public interface CheckListControl  {
    interface View extends BaseView {
        void reUpData(JsonObject data,int requestCode);
        void reBackData(JsonObject data,int requestCode);
    }
    interface Presenter extends BasePresenter<View> {
        void getData(String table,String columns,String where,int requestCode);
        void upData(String SM,String table,String flag,String data,int requestCode);
    }

}
