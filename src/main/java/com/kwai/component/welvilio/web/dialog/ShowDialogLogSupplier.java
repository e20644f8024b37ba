/*
 * A Function0 singleton whose invoke returns the constant text "show welviLio dialog" on every
 * call.
 */
package com.kwai.component.welvilio.web.dialog;

import kotlin.jvm.functions.Function0;

public final class ShowDialogLogSupplier implements Function0 {
    public static final ShowDialogLogSupplier INSTANCE = new ShowDialogLogSupplier();

    @Override
    public final Object invoke() {
        return "show welviLio dialog";
    }
}
