package app.perf;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FmtPerfSample implements PerfSample {

    public long startTime;
    public long fmtValue;


    @Override
    public String describe() {
        Object obj = PatchProxy.apply(this, FmtPerfSample.class, "2");
        return (obj != PatchProxyResult.class)
                ? (String) obj
                : "FMT," + this.fmtValue;
    }

    @Override
    public boolean hasValue() {
        return this.fmtValue != 0;
    }

    /**
     * The first call stores time as startTime. The second stores a_2.e() in fmtValue, and later
     * calls return false. A zero time leaves startTime unset, so the next call records again.
     */
    public boolean recordTime(long time) {
        Object obj = PatchProxy.applyLong(FmtPerfSample.class, "1", this, time);
        if (obj != PatchProxyResult.class) {
            return (Boolean) obj;
        }

        if (this.startTime == 0) {
            this.startTime = time;
        }
        else if ((this.startTime == 0) || (this.fmtValue != 0)) {
            return false;
        }
        else {
            this.fmtValue = com.facebook.react.common.SystemClock.uptimeMillis();
        }
        return true;
    }

}
