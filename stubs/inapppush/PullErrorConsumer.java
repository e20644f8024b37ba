// Stands in for the in-app push SDK's pull-error consumer: logs the failed pull with its source.
package inapppush;

import io.reactivex.functions.Consumer;

import pushlog.PushDebugLog;

public final class PullErrorConsumer implements Consumer<Throwable> {
    public final String source;

    public PullErrorConsumer(String source) {
        this.source = source;
    }

    @Override
    public void accept(Throwable error) {
        PushDebugLog.log("pull in push failed, source=" + source + ": " + error);
    }
}
