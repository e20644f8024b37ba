/*
 * Runnable that holds a start and end time fixed at construction and, when run, passes both to the
 * owner's reporter, so the report can be run later.
 */
package app.evmero.stat;

import com.kwai.kanas.helper.ReportOwner;

public final class DelayedReportRunner implements Runnable {
    public final long endTime;
    public final ReportOwner owner;
    public final long startTime;

    public DelayedReportRunner(ReportOwner reportOwner, long startTime, long endTime) {
        this.owner = reportOwner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.reporter.report(this.startTime, this.endTime);
    }
}
