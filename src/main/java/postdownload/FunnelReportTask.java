/*
 * Runnable for an async executor: it logs the finished download record, then appends it to the
 * post funnel by handing a FunnelStatConverter to the funnel's modifyAsync.
 */
package postdownload;

import app.base2.PostApiTag;
import app.post.funnel.PostFunnelCallback;

public final class FunnelReportTask implements Runnable {
    public final PostDownloadRecord record;
    public final PostFunnelCallback reporter;

    @Override
    public final void run() {
        PostDownloadRecord record = this.record;
        PostFunnelCallback reporter = this.reporter;
        PostApiTag.getInstance().log("PostDownloadManager", "async post funnel params:" + record);
        // The record is read when the converter runs, not when this task was built.
        reporter.getFunnel().modifyAsync(new FunnelStatConverter(record));
    }

    public FunnelReportTask(PostDownloadRecord record, PostFunnelCallback reporter) {
        this.record = record;
        this.reporter = reporter;
    }
}
