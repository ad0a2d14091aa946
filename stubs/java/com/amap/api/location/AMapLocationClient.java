// Stand-in for the map vendor's location SDK AMapLocationClient (not served by any registry here):
// a location device with no radio. A test or run sets the fix it reports, either with
//   AMapLocationClient.setTestLocation(location)     (an AMapLocation, errorCode 0), or with
//   system properties amap.test.lat, amap.test.lng and optionally amap.test.address.
// Each startLocation() posts that fix once to the registered listener on the main thread. With no
// fix set it posts an AMapLocation with errorCode NO_FIX, as a device without a fix would.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int NO_FIX = 13;

    private static AMapLocation testLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public AMapLocationClient(Context context) {
        // no system service is needed: the fix comes from setTestLocation or the system properties
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }
    public AMapLocationClientOption getLocationOption() { return option; }
    public boolean isStarted() { return started; }

    public void startLocation() {
        started = true;
        final AMapLocation fix = currentFix();
        mainHandler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        if (testLocation != null) return testLocation;
        String lat = System.getProperty("amap.test.lat");
        String lng = System.getProperty("amap.test.lng");
        AMapLocation l = new AMapLocation("lbs");
        if (lat != null && lng != null) {
            l.setLatitude(Double.parseDouble(lat));
            l.setLongitude(Double.parseDouble(lng));
            l.setAddress(System.getProperty("amap.test.address", ""));
        } else {
            l.setErrorCode(NO_FIX);
            l.setErrorInfo("no location fix available");
        }
        return l;
    }
}
