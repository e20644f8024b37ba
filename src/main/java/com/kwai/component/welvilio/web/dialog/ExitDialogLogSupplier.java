/*
 * A Function0 singleton whose invoke returns the constant text "exit welviLio dialog" on every
 * call.
 */
package com.kwai.component.welvilio.web.dialog;

import kotlin.jvm.functions.Function0;

public final class ExitDialogLogSupplier implements Function0 {
    public static final ExitDialogLogSupplier INSTANCE = new ExitDialogLogSupplier();

    @Override
    public final Object invoke() {
        return "exit welviLio dialog";
    }
}
