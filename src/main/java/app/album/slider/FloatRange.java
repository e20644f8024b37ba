/*
 * Float interval whose constructor stores its first argument in the field end and its second in
 * start, while the getters read the opposite fields. So getStart returns the first argument and
 * getEnd the second. isReversed, hashCode, equals and toString use the stored layout. The
 * constructor and overridden methods first let a patch hook supply the result.
 */
package app.album.slider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange {
    public float end;
    public float start;

    public final float getEnd() {
        return this.start;
    }

    public final float getStart() {
        return this.end;
    }

    /**
     * True when the first constructor argument exceeds the second, e.g. FloatRange(5, 2).
     */
    public final boolean isReversed() {
        return this.end > this.start;
    }

    @Override
    public int hashCode() {
        // A hot-fix patch may supply the result instead of the code below
        Object result = PatchProxy.apply(this, FloatRange.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        // Every reversed range hashes to -1, which keeps hashes consistent with equals. Otherwise
        // FloatRange(1, 3) gives (int)(31*1 + 3) = 34.
        return this.isReversed() ? -1 : (int) (31 * this.end + this.start);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, FloatRange.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return this.end + ".." + this.start;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, FloatRange.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }

        // Any two reversed ranges are equal whatever their bounds; other ranges must match both
        // stored floats exactly.
        return (other instanceof FloatRange) && ((this.isReversed() && ((FloatRange) other).isReversed()) || (((FloatRange) other).end == this.end && ((FloatRange) other).start == this.start));
    }

    public FloatRange(float start, float end) {
        // If the hook reports it handled construction, both fields stay 0.
        if (!PatchProxy.applyVoidFloatFloat(FloatRange.class, "4", this, start, end)) {
            this.end = start;
            this.start = end;
        }
    }
}
