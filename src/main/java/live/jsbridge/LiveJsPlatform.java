/*
 * Value type wrapping an int bits field, with four shared constants holding 1, 2, 4 and 8. DEFAULT
 * points at the same object as PLATFORM_1. Equality and hashing depend on bits alone.
 */
package live.jsbridge;

import kotlin.jvm.JvmField;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsPlatform {
    @NotNull
    public static final Factory2 factory = new Factory2(null);


    @NotNull
    @JvmField
    public static final LiveJsPlatform PLATFORM_1 = new LiveJsPlatform(1);

    @NotNull
    @JvmField
    public static final LiveJsPlatform PLATFORM_2 = new LiveJsPlatform(2);

    @NotNull
    @JvmField
    public static final LiveJsPlatform PLATFORM_4 = new LiveJsPlatform(4);

    @NotNull
    @JvmField
    public static final LiveJsPlatform PLATFORM_8 = new LiveJsPlatform(8);
    /**
     * DEFAULT is an alias, not a copy, so DEFAULT == PLATFORM_1 is true.
     */
    @NotNull
    @JvmField
    public static final LiveJsPlatform DEFAULT = PLATFORM_1;

    /**
     * This field is public and non-final, so changing it on a shared constant changes it for every
     * holder and alters that constant's hashCode.
     */
    public int bits;

    public LiveJsPlatform(int bits) {
        // When a patch handles construction, bits is never assigned and stays 0.
        if (PatchProxy.applyVoidInt(LiveJsPlatform.class, "1", this, bits)) {
            return;
        }
        this.bits = bits;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // Unlike hashCode and toString, equals has no PatchProxy hook, so it always compares bits
        // directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveJsPlatform)) {
            return false;
        }
        LiveJsPlatform that = (LiveJsPlatform) other;
        if (this.bits != that.bits) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LiveJsPlatform.class, "6");
        // The hash is the bits value itself, for example 8 for PLATFORM_8.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.bits;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LiveJsPlatform.class, "5");
        return apply != PatchProxyResult.class ? (String) apply : "LiveJsPlatform(bits=" + this.bits + ")";
    }

    /**
     * Empty holder with no members.
     */
    public static final class Factory2 {
        public Factory2() {
        }

        public Factory2(DefaultConstructorMarker thiz) {
        }
    }
}
