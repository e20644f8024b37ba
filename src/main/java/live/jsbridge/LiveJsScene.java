/*
 * Value type wrapping an int bits field, with seven shared constants whose equality and hashing
 * depend on bits alone.
 */
package live.jsbridge;

import kotlin.jvm.JvmField;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsScene {
    @NotNull
    public final static Factory2 factory = new Factory2(null);

    /**
     * SCENE_0 holds 0, with no bit set.
     */
    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_0 = new LiveJsScene(0);

    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_1 = new LiveJsScene(1);

    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_2 = new LiveJsScene(2);

    /**
     * From SCENE_1 on, SCENE_n holds 1 << (n-1), so SCENE_3 holds 4 rather than 3, SCENE_5 holds
     * 16 and SCENE_6 holds 32.
     */
    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_3 = new LiveJsScene(4);

    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_4 = new LiveJsScene(8);

    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_5 = new LiveJsScene(16);

    @NotNull
    @JvmField
    public static final LiveJsScene SCENE_6 = new LiveJsScene(32);


    /**
     * This field is public and non-final, so writing it on a shared constant affects every user of
     * that constant.
     */
    public int bits;

    public LiveJsScene(int bits) {
        // A patch that handles construction skips the assignment, leaving bits at 0, which makes
        // the object equal to SCENE_0.
        if (PatchProxy.applyVoidInt(LiveJsScene.class, "1", this, bits)) {
            return;
        }
        this.bits = bits;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // equals has no PatchProxy hook and compares only bits.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveJsScene)) {
            return false;
        }
        LiveJsScene that = (LiveJsScene) other;
        if (this.bits != that.bits) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, LiveJsScene.class, "6");
        // The hash equals bits, for example 16 for SCENE_5.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.bits;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, LiveJsScene.class, "5");
        return apply != PatchProxyResult.class ? (String) apply : "LiveJsScene(bits=" + this.bits + ")";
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
