/*
 * Application class that exposes itself and the Dagger AppComponent through static getters.
 * onCreate sets up the file downloader and the push agent. The database helper, the location
 * client and the location option are each created on first request and reused after that. The
 * static getters return null until onCreate has run.
 */
package com.norveza.tmall.application;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.liulishuo.filedownloader.FileDownloader;
import com.norveza.tmall.dagger.component.AppComponent;
import com.norveza.tmall.dagger.component.DaggerAppComponent;
import com.norveza.tmall.dagger.module.AppModule;
import com.norveza.tmall.db.DBConfig;
import com.norveza.tmall.db.MyDatabaseHelper;
import com.umeng.message.PushAgent;

public class App extends Application {

    //本地数据库版本，升级时在 MyDatabaseHelper.onUpgrade 中处理
    private static final int DB_VERSION = 1002;

    private static App instance;
    private static AppComponent appComponent;
    private static MyDatabaseHelper instanceDB;

    private PushAgent mPushAgent;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Synchronized so that two threads calling at once still share one helper; it relies on
     * onCreate having set instance to use as the context.
     */
    public static synchronized MyDatabaseHelper getInstanceDB() {
        if (instanceDB == null) {
            instanceDB = new MyDatabaseHelper(instance, DBConfig.DB, null, DB_VERSION);
        }
        return instanceDB;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Drops any earlier helper, so the next getInstanceDB call builds one with this
        // Application.
        instanceDB = null;
        // Built before any screen asks getAppComponent, as BaseActivity.getActivityComponent does.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        FileDownloader.setup(this);
        mPushAgent = PushAgent.getInstance(this);
    }

    public PushAgent getmPushAgent() {
        return mPushAgent;
    }

    public AMapLocationClient getmLocationClient() {
        // Created on first call and reused; unlike getInstanceDB, this getter is not synchronized.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
        }
        return mLocationClient;
    }

    public AMapLocationClientOption getmLocationOption() {
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        return mLocationOption;
    }
}
