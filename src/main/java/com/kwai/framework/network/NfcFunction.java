package com.kwai.framework.network;

/**
 * The log tag of the network init.
 */
public final class NfcFunction {
    public static final String TAG = "RetrofitInitModule";
}
