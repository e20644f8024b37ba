// Stands in for the Alipay mobile RPC client's call settings (obfuscated as com.alipay.android.phone.mrpc.core.aa): the gateway URL a service's calls go to.
package com.alipay.android.phone.mrpc.core;

public class aa_2 {
    public String gatewayUrl;

    public void a(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }
}
