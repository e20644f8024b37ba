/*
 * Supplies an IWXAPI as a Kotlin Function0 through the single shared INSTANCE. invoke lets
 * PatchProxy return a replacement object. Otherwise it creates one with WXAPIFactory from the app
 * context and the configured app id, then signals method exit.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.share.KwaiOperator;

import kotlin.jvm.functions.Function0;

public final class WxApiProvider
implements Function0 {
    public static final WxApiProvider INSTANCE;

    static {
        WxApiProvider wxApiProvider;
        INSTANCE = wxApiProvider = new WxApiProvider();
    }

    @Override
    public final IWXAPI invoke() {
        ShareOperator.WxShareConfig config = ShareOperator.WxShareConfig.instance;
        Object patched = PatchProxy.applyWithListener(null, ShareOperator.WxShareConfig.class, "7");
        IWXAPI api;
        if (patched != PatchProxyResult.class) {
            api = (IWXAPI) patched;
        } else {
            // The true argument asks the WeChat SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(KwaiOperator.Companion.getContext(), ShareOperator.WxShareConfig.instance.getAppId(), true);
            PatchProxy.onMethodExit(ShareOperator.WxShareConfig.class, "7");
        }
        return api;
    }
}
