// Stand-in for the push SDK's UTrack (not served by any registry here): only the alias callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
