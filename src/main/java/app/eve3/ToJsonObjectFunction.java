/*
 * Registers a one-argument RPN function named "toJsonObject" that converts its argument with
 * JsonHelper.toJsonObject.
 */
package app.eve3;

import util.text.JsonHelper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import rpn.FunctionContext;
import rpn.RpnFunction;

public final class ToJsonObjectFunction extends RpnFunction {
    public ToJsonObjectFunction() {
        super("toJsonObject", 1);
    }

    @Override // yg.RpnFunction
    @Nullable
    public Object invoke(@Nullable FunctionContext ctx, @Nullable Object arg1, @Nullable Object arg2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(ctx, arg1, arg2, this, ToJsonObjectFunction.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        try {
            // Only arg1 is converted. Any Throwable, errors included, becomes a null result, so a
            // failure shows up only as null.
            return JsonHelper.toJsonObject(arg1);
        } catch (Throwable unused) {
            return null;
        }
    }
}
