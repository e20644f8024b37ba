/*
 * Native module named "KrnModalHostView" whose only exported constant is canIUse set to true. JS
 * can read that constant through the module's constants.
 */
package com.kwai.modal;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = KrnReactModalModule.NAME_KRN)
public class KrnReactModalModule extends ReactContextBaseJavaModule {
    public static final String NAME_KRN = "KrnModalHostView";

    public KrnReactModalModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return NAME_KRN;
    }

    @Override
    public Map<String, Object> getConstants() {
        Object result = PatchProxy.apply(this, KrnReactModalModule.class, "1");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // A new map is built on each call; a PatchProxy value other than the sentinel replaces it
        // entirely.
        HashMap<String, Object> ret = new HashMap<>();
        ret.put("canIUse", true);
        return ret;
    }
}
