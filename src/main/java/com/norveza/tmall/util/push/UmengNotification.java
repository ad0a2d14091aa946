package com.norveza.tmall.util.push;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message for the push service: the JSON body that PushClient posts, built key by key, and the
 * app master secret PushClient signs the request with.
 */
public abstract class UmengNotification {

    /**
     * One object collects every key. getPostBody serializes it on each call, so later keys appear
     * in later bodies.
     */
    protected final JSONObject rootJson = new JSONObject();

    private String appMasterSecret;

    /**
     * Sets a top-level key of the message, replacing an earlier value of the same key.
     */
    public void setPredefinedKeyValue(String key, Object value) throws JSONException {
        rootJson.put(key, value);
    }

    public String getPostBody() {
        return rootJson.toString();
    }

    public String getAppMasterSecret() {
        return appMasterSecret;
    }

    public void setAppMasterSecret(String appMasterSecret) {
        this.appMasterSecret = appMasterSecret;
    }
}
