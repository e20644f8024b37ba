/*
 * Chooses a withdraw provider implementation from a string key, after first giving PatchProxy the
 * chance to return a replacement result.
 */
package app.pay;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import android.app.Activity;

import com.velbeno.gateway.pay.withdraw.AlipayWithdrawProvider;
import com.velbeno.gateway.pay.withdraw.WechatWithdrawProvider;

public final class PayProviderFactory {

    public static WithdrawProvider create(Activity activity, String key) {
        Object patchResult = PatchProxy.applyTwoRefs(activity, key, null, PayProviderFactory.class, "1");
        // Any result other than the PatchProxyResult.class sentinel is returned as the provider.
        if (patchResult != PatchProxyResult.class) {
            return (WithdrawProvider) patchResult;
        }
        // 使用策略模式封装不同第三方的提现逻辑实现
        char providerIndex = 65535;
        // The hash only narrows the candidates, and equals confirms the key. A null key throws a
        // NullPointerException here.
        switch (key.hashCode()) {
            case -1414960566:
                if (key.equals("alipay")) {
                    providerIndex = 0;
                    break;
                }
                break;
            case -791770330:
                if (key.equals("wechat")) {
                    providerIndex = 1;
                    break;
                }
                break;
        }
        if (providerIndex == 0) {
            return new AlipayWithdrawProvider(activity);
        }
        // For example, "wechat" sets the index to 1 and builds the second provider. An unknown key
        // such as "bank" leaves 65535 and throws.
        if (providerIndex != 1) {
            throw new IllegalArgumentException("no such provider");
        }
        return new WechatWithdrawProvider(activity);
    }

}
