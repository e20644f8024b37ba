/*
 * Feeds the payment SDK its common parameters: app channel, device id and app version. Each is
 * read from the app environment's init params on every call. Each getter first asks PatchProxy,
 * and any result other than PatchProxyResult.class is returned instead.
 */
package app.payment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.payment.GatewayPayBaseInitModule;

import app.velvara.AppEnvironment;

import commonparams.BaseCommonParams;

public class CommonParamsAdapter extends BaseCommonParams {

    public final GatewayPayBaseInitModule module;

    public CommonParamsAdapter(GatewayPayBaseInitModule module) {
        this.module = module;
    }

    @Override
    public String getAppChannel() {
        Object apply = PatchProxy.apply(this, CommonParamsAdapter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The value is not cached here, so each call sees the environment's current init params.
        return AppEnvironment.get().getInitParams().getCommonParams().getAppChannel();
    }

    @Override
    public String getDeviceId() {
        Object apply = PatchProxy.apply(this, CommonParamsAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AppEnvironment.get().getInitParams().getCommonParams().getDeviceId();
    }

    @Override
    public String getAppVersion() {
        Object apply = PatchProxy.apply(this, CommonParamsAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AppEnvironment.get().getInitParams().getCommonParams().getAppVersion();
    }
}
