/*
 * Supplies, through the shared INSTANCE singleton, a fixed message string saying the emit data is
 * null.
 */
package app.emit;

import kotlin.jvm.functions.Function0;

public final class EmitNullDataInvoker implements Function0 {
    public static final EmitNullDataInvoker INSTANCE = new EmitNullDataInvoker();

    @Override
    public final Object invoke() {
        WelviLioEmitHandler.Companion companion = WelviLioEmitHandler.Companion;
        return "emit data is null";
    }
}
