/*
 * Largest contentful paint sample. updateIfLarger keeps whichever candidate covers the larger
 * area, copying its validity, element and bounds and stamping updatedTime. hasValue requires a
 * non-zero valid flag and a non-null element. describe joins the LCP times, validity, element and
 * bounds with commas, in that order.
 */
package app.perf;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LcpPerfSample extends RectSample implements PerfSample {

    public volatile boolean finished;
    public volatile int state;
    public long startTime;
    public long lcpDuration;
    public long lcpNodeTime;
    public long lcpTime;
    public long lcpEndTime;
    public volatile int valid;
    public long lcpLeft;

    public long updatedTime;
    public String lcpElement;


    public LcpPerfSample() {
        if (PatchProxy.applyVoid(this, LcpPerfSample.class, "1")) return;

        this.finished = false;
        this.state = 0;
    }

    @Override
    public boolean hasValue() {
        // valid is read as an int flag, so any non-zero value counts as valid.
        return (this.valid != 0) && (this.lcpElement != null);
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, LcpPerfSample.class, "4");

        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        return "LCP," + lcpTime +
                "," + lcpNodeTime +
                "," + lcpDuration +
                "," + lcpEndTime +
                "," + valid +
                "," + lcpElement +
                "," + left +
                "," + top +
                "," + width +
                "," + height;
    }

    /**
     * Only validity, element and bounds are copied. startTime and the lcp time fields keep their
     * current values.
     */
    public void copyFrom(LcpPerfSample other) {
        if (PatchProxy.applyVoidOneRefs(other, this, LcpPerfSample.class, "3")) return;

        this.valid = other.valid;
        this.lcpElement = other.lcpElement;
        this.left = other.left;
        this.top = other.top;
        this.width = other.width;
        this.height = other.height;
        // updatedTime records the uptime of this replacement, not a time taken from the other
        // sample.
        this.updatedTime = com.facebook.react.common.SystemClock.uptimeMillis();
    }

    public boolean updateIfLarger(LcpPerfSample other) {
        Object result = PatchProxy.applyOneRefs(other, this, LcpPerfSample.class, "2");

        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // The comparison is strict, so an equal area keeps the existing sample. Example: 80 by 70
        // (5600) replaces 100 by 50 (5000). The area is computed in int arithmetic.
        if ((other.width * other.height) > (this.width * this.height)) {
            copyFrom(other);
            return true;
        }
        else {
            return false;
        }
    }

}
