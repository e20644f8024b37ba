/*
 * Maps a parameter name to whether the matching AppParams value is empty and returns a Boolean.
 * The known names are "appver", "did", "token", the AppContextHolder extra-param key,
 * "kuaishou.h5_st", "client_key", "userId" and "kpn"; each reads its current value on the call.
 * Any other name yields false.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.text.TextUtils;

import appcontext.AppContextHolder;
import params.AppParams;
import app.rx.ThrowingFunction;

import java.util.List;

public final class ParamEmptyChecker implements ThrowingFunction {

    public static final ParamEmptyChecker INSTANCE = new ParamEmptyChecker();

    @Override
    public final Object apply(Object param) {
        String key = (String) param;
        List<String> name = YodaWebConstants.ITEMS;
        Boolean isEmpty;
        // The literals are on the left of equals, so these checks never dereference a null key.
        if ("appver".equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getAppVersion());
        } else if ("did".equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getDeviceId());
        } else if ("token".equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getToken());
        } else if (AppContextHolder.EXTRA_PARAM_KEY.equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getExtraParam());
        } else if ("kuaishou.h5_st".equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getH5Token());
        } else if ("client_key".equals(key)) {
            isEmpty = TextUtils.isEmpty(AppParams.Companion.get().getParams().getClientKey());
        } else if ("userId".equals(key)) {
            // A user id of "0" also counts as empty, so "userId" is reported empty both when it is
            // unset and when it is "0".
            AppParams.Companion companion = AppParams.Companion;
            isEmpty = TextUtils.isEmpty(companion.get().getParams().getUserId())
                    || "0".equals(companion.get().getParams().getUserId());
        } else {
            // Example: "kpn" with an empty value gives true, while an unknown name such as "foo"
            // gives false, so unknown names are never reported empty.
            isEmpty = "kpn".equals(key)
                    ? Boolean.valueOf(TextUtils.isEmpty(AppParams.Companion.get().getParams().getKpn()))
                    : Boolean.FALSE;
        }
        return isEmpty;
    }
}
