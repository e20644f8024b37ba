/*
 * Registers a zero-argument RPN function named "timestampMs" that returns the current wall-clock
 * time in milliseconds.
 */
package app.eve3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rpn.FunctionContext;
import rpn.RpnFunction;

public final class TimestampMsFunction extends RpnFunction {
    public TimestampMsFunction() {
        super("timestampMs", 0);
    }

    @Override // yg.RpnFunction
    @NotNull
    public Object invoke(@Nullable FunctionContext ctx, @Nullable Object arg1, @Nullable Object arg2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(ctx, arg1, arg2, this, TimestampMsFunction.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        // Boxed as Long, and both arguments are ignored. The value follows the system clock, so it
        // can jump if that clock is changed.
        return Long.valueOf(System.currentTimeMillis());
    }
}
