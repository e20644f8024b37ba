/*
 * Records a start time and then one FMT value through recordTime, after which further calls are
 * refused. hasValue reports true once fmtValue is non-zero, and describe yields "FMT,<fmtValue>".
 */
package app.perf;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FmtPerfSample implements PerfSample {

    public long startTime;
    public long fmtValue;


    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, FmtPerfSample.class, "2");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "FMT," + this.fmtValue;
    }

    @Override
    public boolean hasValue() {
        return this.fmtValue != 0;
    }

    /**
     * Example: recordTime(100) stores startTime 100 and returns true. recordTime(250) then stores
     * the current uptime in fmtValue, not 250, and returns true. A third call returns false. A
     * first call with 0 leaves startTime at 0, so the next call stores its time again.
     */
    public boolean recordTime(long time) {
        Object result = PatchProxy.applyLong(FmtPerfSample.class, "1", this, time);
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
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
