// Stands in for the Alipay mobile RPC client's service factory (obfuscated as com.alipay.android.phone.mrpc.core.w): hands out a caller for an RPC service interface.
package com.alipay.android.phone.mrpc.core;

public interface w_2 {
    <T> T a(Class<T> service, aa_2 settings);
}
