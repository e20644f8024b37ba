/*
 * First meaningful paint sample with a start time, an FMP value and paint bounds inherited from
 * RectSample. hasValue turns true once fmpValue is non-zero. describe yields
 * "FMP,<startTime>,<fmpValue>", for example "FMP,1200,350".
 */
package app.perf;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FmpPerfSample extends RectSample implements PerfSample {

    public long startTime;
    public long endTime;
    public long firstTs;
    public long secondTs;
    public long thirdTs;
    public int fmpValue;
    /**
     * finished and state are volatile so that a write on one thread is seen by readers on another.
     */
    public volatile boolean finished;
    public volatile int state;


    public FmpPerfSample() {
        if (PatchProxy.applyVoid(this, FmpPerfSample.class, "1")) return;

        this.finished = false;
        this.state = 0;
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, FmpPerfSample.class, "4");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "FMP," + this.startTime + "," + this.fmpValue;
    }

    @Override
    public boolean hasValue() {
        return this.fmpValue != 0;
    }

}
