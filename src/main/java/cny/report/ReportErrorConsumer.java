/*
 * Stateless shared error handler for the report call: casts the item to Throwable and passes its
 * message and stack trace to KwaiLog.e, unless the patch check returns true.
 */
package cny.report;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer<T> implements Consumer {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(throwable, this, ReportErrorConsumer.class, "1")) {
            KwaiLog.e("MeldeRioHomeCnyPresenter", "report failed " + throwable.getMessage() + " " + throwable.getStackTrace());
        }
    }
}
