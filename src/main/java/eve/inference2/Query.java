/*
 * Immutable value describing a query: an optional type string, an int limit and a Direction. Both
 * short constructors route through the mask constructor, which fills in the defaulted arguments.
 * Equality, hashing and the text form are built from the three fields, and a PatchProxy result can
 * replace each one.
 */
package eve.inference2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.Direction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Query {

    @Nullable
    public final String type;
    public final int limits;
    @NotNull
    public final Direction direction;

    public final int getLimits() {
        return this.limits;
    }


    @Nullable
    public final String getType() {
        return this.type;
    }


    public Query() {
        // Mask 7 sets bits 1, 2 and 4, so this gives type null, limits Integer.MAX_VALUE and
        // direction NEWEST.
        this((String) null, 0, (Direction) null, 7, (DefaultConstructorMarker) null);
    }


    public Query(String type, int limits) {
        // Mask 4 defaults only the direction, to NEWEST; the given type and limits are kept.
        this(type, limits, (Direction) null, 4, (DefaultConstructorMarker) null);
    }


    // Kotlin default-argument constructor: each set bit in mask selects the default value.
    public Query(String type, int limits, Direction direction, int mask, DefaultConstructorMarker constructorMarker) {
        if ((mask & 1) != 0) {
            type = null;
        }
        // Whenever bit 2 is set, Integer.MAX_VALUE replaces whatever limits value was passed in.
        limits = (mask & 2) != 0 ? Integer.MAX_VALUE : limits;
        direction = (mask & 4) != 0 ? Direction.NEWEST : direction;
        // Runs after defaults are applied, so only a null direction passed without bit 4 throws
        // here.
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.type = type;
        this.limits = limits;
        this.direction = direction;
    }


    public int hashCode() {
        Object apply = PatchProxy.apply(this, Query.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.type;
        int result = 0;
        // For example, type null and limits 5 give (0*31+5)*31 = 155, and then the direction's
        // hash is added.
        int integer = (((str != null
                ? str.hashCode()
                : 0) * 31) + this.limits) * 31;
        Direction direction = this.direction;
        if (direction != null) {
            result = direction.hashCode();
        }
        return integer + result;
    }


    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, Query.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "Query(type=" + this.type + ", limits=" + this.limits + ", direction=" + this.direction + ")";
    }

    public boolean equals(@Nullable Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, Query.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this != other) {
            if (other instanceof Query) {
                Query query = (Query) other;
                // limits is compared by value; type and direction are compared null-safely through
                // areEqual.
                if (Intrinsics.areEqual(this.type, query.type) && this.limits == query.limits && Intrinsics.areEqual(this.direction, query.direction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
