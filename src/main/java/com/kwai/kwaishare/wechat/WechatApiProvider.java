/*
 * Supplies the IWXAPI that WechatShareHelper shares: the lazy delegate there calls invoke once and
 * keeps the result. invoke builds the API from ShareConfig's application context and app id, with
 * signature checking on, unless PatchProxy returns an instance first.
 */
package com.kwai.kwaishare.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.log5.ShareConfig;

public final class WechatApiProvider extends Lambda<IWXAPI> implements Function0<IWXAPI> {
    public static final WechatApiProvider INSTANCE = new WechatApiProvider();

    public WechatApiProvider() {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
    }

    @Override
    public final IWXAPI invoke() {
        Object apply = PatchProxy.apply(this, WechatApiProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (IWXAPI) apply;
        }
        ShareConfig shareConfig = ShareConfig.INSTANCE;
        return WXAPIFactory.createWXAPI(shareConfig.getAppContext(), shareConfig.getAppId(), true);
    }
}
