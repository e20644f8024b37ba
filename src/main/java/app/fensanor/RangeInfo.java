/*
 * Mutable value of four longs named begin, end, fileLength and rangeLength, with field-wise
 * equality, a matching hash and readable text. The constructor stores the numbers as given and
 * checks no relation among them.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RangeInfo {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The fields are public and mutable and each one feeds hashCode, so changing one while the
     * instance sits in a hash-based collection leaves it under its old hash.
     */
    public long begin;
    public long end;
    public long fileLength;
    public long rangeLength;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public RangeInfo(long begin, long end, long fileLength, long rangeLength) {
        // PatchProxy.isSupport is asked first, and the longs are boxed only if it returns true; if
        // the proxy then reports it handled construction, all four fields keep 0.
        if (PatchProxy.isSupport(RangeInfo.class) && PatchProxy.applyVoidFourRefs(Long.valueOf(begin), Long.valueOf(end), Long.valueOf(fileLength), Long.valueOf(rangeLength), this, RangeInfo.class, "2")) {
            return;
        }
        this.begin = begin;
        this.end = end;
        this.fileLength = fileLength;
        this.rangeLength = rangeLength;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Unlike hashCode and toString, no proxy check runs here; two instances are equal exactly
        // when all four longs match.
        if (this == obj) {
            return true;
        }
        if (obj instanceof RangeInfo) {
            RangeInfo rangeInfo = (RangeInfo) obj;
            if (this.begin == rangeInfo.begin && this.end == rangeInfo.end && this.fileLength == rangeInfo.fileLength && this.rangeLength == rangeInfo.rangeLength) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, RangeInfo.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Each long folds to an int as (int)(v ^ (v >>> 32)), the same as Long.hashCode, and the
        // four are combined with multiplier 31. Example: begin 0, end 99, fileLength 100,
        // rangeLength 100 give ((0·31 + 99)·31 + 100)·31 + 100 = 98339.
        return ((((((((int) (this.begin ^ (this.begin >>> 32))) * 31) + ((int) (this.end ^ (this.end >>> 32)))) * 31) + ((int) (this.fileLength ^ (this.fileLength >>> 32)))) * 31) + ((int) (this.rangeLength ^ (this.rangeLength >>> 32))));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, RangeInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RangeInfo(begin=");
        sb.append(this.begin);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", fileLength=");
        sb.append(this.fileLength);
        sb.append(", rangeLength=");
        sb.append(this.rangeLength);
        sb.append(")");
        return sb.toString();
    }
}
