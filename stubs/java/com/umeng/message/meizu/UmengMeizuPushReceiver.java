// Stand-in for the push SDK's receiver for a phone maker's push channel (not served by any registry
// here): no such channel exists in this build, so broadcasts that reach it are only logged.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UmengMeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("UmengMeizuPushReceiver", "received " + intent);
    }
}
