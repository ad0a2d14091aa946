/*
 * Push notification request of type customizedcast, aimed at devices by alias or by an uploaded
 * file id. Each setter stores its values as predefined keys through AndroidNotification. The
 * constructor also stores the master secret used later to sign the request.
 */
package com.norveza.tmall.util.push;

public class AndroidCustomizedcast extends AndroidNotification {
    public AndroidCustomizedcast (String appkey, String appMasterSecret) throws Exception {
        setAppMasterSecret(appMasterSecret);
        setPredefinedKeyValue("appkey", appkey);
        setPredefinedKeyValue("type", "customizedcast");

    }

    public void setAlias(String alias, String alias_type)throws Exception {
        setPredefinedKeyValue("alias", alias);
        setPredefinedKeyValue("alias_type", alias_type);
    }

    /**
     * Also writes alias_type, so it overwrites any value setAlias stored under that key.
     */
    public void setFileId(String file_id, String alias_type)throws Exception {
        setPredefinedKeyValue("file_id", file_id);
        setPredefinedKeyValue("alias_type", alias_type);
    }

}
