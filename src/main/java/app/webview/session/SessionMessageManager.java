/*
 * Routes session messages through a RelayEventBus to two background pipelines. The constructor
 * builds one scheduler per pipeline from an ExecutorFactory executor, then subscribes TimedEvent
 * to WebViewLoadReporter and BatchEventTask to SessionMessageConsumer, each with its own error
 * logger and finish callback. sendMessage posts any BusEvent, and its type decides which pipeline,
 * if any, handles it.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import fr1.ExecutorFactory;
import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;
import io.reactivex.schedulers.Schedulers;
import app.analytics.RelayEventBus;
import app.eventbus3.BusEvent;
import batch.BatchEventTask;
import app.session3.TimedEvent;

public final class SessionMessageManager {
    public static final MessageManagerCompanion instance = new MessageManagerCompanion();
    public Scheduler webViewLoadScheduler;

    @NotNull
    public Scheduler batchLogScheduler;

    public RelayEventBus eventBus;

    public SessionMessageManager() {
        if (PatchProxy.applyVoid(this, SessionMessageManager.class, "3")) {
            return;
        }

        this.webViewLoadScheduler = Schedulers.from(ExecutorFactory.create("webView-load-logger-thread"));
        this.batchLogScheduler = Schedulers.from(ExecutorFactory.create("webview-batch-logger-thread"));
        this.eventBus = new RelayEventBus();
        if (!PatchProxy.applyVoid(this, SessionMessageManager.class, "1")) {
            // observeOn moves handling off the posting thread, so sendMessage returns before
            // reporting runs, and load events and batch events are delivered on separate
            // schedulers; when the PatchProxy hook takes this step, no subscription is made.
            this.eventBus.observe(TimedEvent.class).observeOn(this.webViewLoadScheduler).subscribe(WebViewLoadReporter.instance, LoadErrorLogger.instance, ReportFinishCallback.instance);
            this.eventBus.observe(BatchEventTask.class).observeOn(this.batchLogScheduler).subscribe(SessionMessageConsumer.instance, BatchErrorLogger.instance, BatchFinishCallback.instance);
        }
    }

    public final void sendMessage(@NotNull BusEvent sessionMessage) {
        if (PatchProxy.applyVoidOneRefs(sessionMessage, this, SessionMessageManager.class, "2")) {
            return;
        }
        this.eventBus.post(sessionMessage);
    }

    public static final class MessageManagerCompanion {
        public MessageManagerCompanion() {
        }
    }
}
