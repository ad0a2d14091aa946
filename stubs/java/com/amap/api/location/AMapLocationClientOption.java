// Stand-in for the map vendor's location SDK AMapLocationClientOption (not served by any registry
// here): holds the request options. AMapLocationClient (the stand-in device) delivers one fix per
// startLocation() whatever they say.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private long interval = 2000;
    private long httpTimeOut = 30000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setInterval(long millis) { interval = millis; return this; }
    public long getInterval() { return interval; }
    public AMapLocationClientOption setHttpTimeOut(long millis) { httpTimeOut = millis; return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
}
