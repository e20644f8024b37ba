/*
 * Gives JavaScript the current user's info under the module name KSUserInfo. It offers an
 * asynchronous method that hands the info to a callback, and a blocking synchronous method that
 * returns it as a native map. Both read UserInfo2.fromCurrentUser() at call time, so each call
 * reflects whoever is signed in at that moment.
 */
package com.kwai.framework.krn.bridges.userinfo;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.module.annotations.ReactModule;

import account.UserInfo2;

import androidx.annotation.NonNull;

@ReactModule(name = KrnUserInfoBridge.CLASS_NAME)
public class KrnUserInfoBridge extends KrnBridge {
    public static final String CLASS_NAME = "KSUserInfo";

    public KrnUserInfoBridge(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return CLASS_NAME;
    }

    @ReactMethod
    public void getUserInfo(Callback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, KrnUserInfoBridge.class, "1")) {
            return;
        }
        callbackToJS(callback, UserInfo2.fromCurrentUser());
    }

    /**
     * Because this method is blocking and synchronous, the JavaScript caller gets the map as a
     * direct return value rather than through a callback.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getUserInfoSync() {
        Object r = PatchProxy.apply(this, KrnUserInfoBridge.class, "2");
        // Any result other than the PatchProxyResult sentinel is returned in place of the computed
        // map.
        if (r != PatchProxyResult.class) {
            return (WritableMap) r;
        }
        return convertObjToNativeMap(UserInfo2.fromCurrentUser());
    }
}
