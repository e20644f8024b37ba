package com.kwai.framework.kxb;

import kotlin.jvm.functions.Function0;

/**
 * Gives the first value of KxbSwitch's lazy "enabled" flag: the Kxb bundle platform is on.
 */
public final class KxbEnabledInitializer implements Function0<Boolean> {
    public static final KxbEnabledInitializer INSTANCE = new KxbEnabledInitializer();

    private KxbEnabledInitializer() {
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
