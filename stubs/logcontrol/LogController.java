// Stands in for the Vader log SDK's log controller: it keeps the log-control rules (JSON) it was last given and builds
// the SDK's rule engine (com.kuaishou.android.vader.LogControlEngine) from them; it counts the logs given to it and
// uploads nothing (no log server here), so a flush sends nothing.
package logcontrol;

import android.util.Log;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.LogControlEngine;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import logpolicy.LogErrorReporter;
import logpolicy.LogRuleMatcher;

public class LogController {
    private final LogErrorReporter reporter;
    private volatile String config;
    private volatile LogRuleMatcher matcher;
    private int count;

    public LogController() {
        this(e -> Log.w("VaderLogController", "log control error", e));
    }

    public LogController(LogErrorReporter reporter) {
        this.reporter = reporter;
    }

    public void applyConfig(String config) {
        this.config = config;
        this.matcher = new LogControlEngine(config, reporter);
    }

    /** The rules last applied, or null. */
    public String getConfig() {
        return config;
    }

    /** The rule engine built from the rules last applied, or null. */
    public LogRuleMatcher getMatcher() {
        return matcher;
    }

    public synchronized void log(MessageNano message, Channel channel, String tag) {
        count++;
    }

    /** Logs the message; its one outcome is done at once with the message's place among the logs given. */
    public synchronized List<Future<Integer>> logWithFutures(MessageNano message, Channel channel, String tag,
            boolean flag) {
        log(message, channel, tag);
        return Collections.singletonList(CompletableFuture.completedFuture(count - 1));
    }

    public void flush() {
    }

    public void applyTag(String tag) {
    }
}
