/*
 * Two-argument function that builds TimeRange spans stamped with the one tag fixed at
 * construction.
 */
package app.timing;

import kotlin.jvm.functions.Function2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

 public final class UnionFactory extends Lambda implements Function2 {
    public final String unionTag;

    public UnionFactory(String unionTag) {
        super(2);
        this.unionTag = unionTag;
    }

    @NotNull
    public final TimeRange invoke(long start, long end) {
        Object result = PatchProxy.applyLongLong(UnionFactory.class, "1", this, start, end);
        if (result != PatchProxyResult.class) {
            return (TimeRange) result;
        }
        return new TimeRange(this.unionTag, start, end);
    }

    @Override
    public Object invoke(Object s, Object e) {
        // Unboxes any Number to long, so Integer or Long arguments both work; other types throw
        // ClassCastException.
        return invoke(((Number) s).longValue(), ((Number) e).longValue());
    }
}
