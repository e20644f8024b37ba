/*
 * Registers an RPN function named "queryToMap" that takes one argument and turns a query string
 * into a map. It uses Guava's Splitter on "&" and then on "=".
 */
package app.eve3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.common.base.Splitter;

import org.jetbrains.annotations.Nullable;

import rpn.FunctionContext;
import rpn.RpnFunction;

public final class QueryToMapFunction extends RpnFunction {
    public QueryToMapFunction() {
        super("queryToMap", 1);
    }

    @Override // yg.RpnFunction
    @Nullable
    public Object invoke(@Nullable FunctionContext ctx, @Nullable Object arg1, @Nullable Object arg2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(ctx, arg1, arg2, this, QueryToMapFunction.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return applyThreeRefs;
        }
        try {
            // "a=1&b=2" gives {a=1, b=2}. Non-string input gives null. So does any Splitter
            // failure, such as an entry with no "=" or a repeated key.
            if (arg1 instanceof String) {
                return Splitter.on("&").withKeyValueSeparator(Splitter.on("=")).split((CharSequence) arg1);
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
