/*
 * Wraps a float in a no-argument Kotlin function that yields its decimal text, for example 0.5f
 * gives "0.5". If PatchProxy returns anything other than the PatchProxyResult.class marker, invoke
 * returns that value instead.
 */
package app.eve.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatioLambda extends Lambda<String> implements Function0<String> {
    public final float ratio;

    public RatioLambda(float ratio) {
        // Arity zero matches the Function0 interface.
        super(0);
        this.ratio = ratio;
    }

    @Override
    @NotNull
    public final String invoke() {
        Object result = PatchProxy.apply(this, RatioLambda.class, "");
        if (result != PatchProxyResult.class) {
            return (String) result;
        } else {
            return "" + this.ratio;
        }
    }
}
