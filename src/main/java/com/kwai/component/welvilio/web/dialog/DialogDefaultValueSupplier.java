/*
 * A Function0 singleton that reads WelviLioDialogFragment.DEFAULT_STATE and returns Unit;
 * onDestroy passes it to the presenter's runIfAllowed.
 */
package com.kwai.component.welvilio.web.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogDefaultValueSupplier implements Function0 {
    public static final DialogDefaultValueSupplier INSTANCE = new DialogDefaultValueSupplier();

    @Override
    public final Object invoke() {
        int state = WelviLioDialogFragment.DEFAULT_STATE;
        return Unit.INSTANCE;
    }
}
