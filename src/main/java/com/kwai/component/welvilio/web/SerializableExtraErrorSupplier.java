/*
 * A Function0 singleton whose invoke always returns the fixed text "getSerializableExtra error";
 * touching Companion does not change the result.
 */
package com.kwai.component.welvilio.web;

import kotlin.jvm.functions.Function0;

public final class SerializableExtraErrorSupplier implements Function0 {
    public static final SerializableExtraErrorSupplier INSTANCE = new SerializableExtraErrorSupplier();

    @Override
    public final Object invoke() {
        WelviLioV2WebActivity.Companion companion = WelviLioV2WebActivity.Companion;
        return "getSerializableExtra error";
    }
}
