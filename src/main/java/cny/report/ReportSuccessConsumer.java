/*
 * Reply handler for the report call: success means a non-null reply whose mResult is 1, which
 * sends a fixed success text to KwaiLog.n; any other reply sends mMessage to KwaiLog.e.
 */
package cny.report;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import cny.model.ReportResponse;
import io.reactivex.functions.Consumer;

public final class ReportSuccessConsumer<T> implements Consumer {
    public static final ReportSuccessConsumer INSTANCE = new ReportSuccessConsumer<>();

    @Override
    public void accept(Object o) {
        ReportResponse reportResponse = (ReportResponse) o;
        boolean success = false;
        if (!PatchProxy.applyVoidOneRefs(reportResponse, this, ReportSuccessConsumer.class, "1")) {
            if (reportResponse != null) {
                Integer result = reportResponse.mResult;
                // mResult of null, 0 or 2 all take the failure branch; comparison is by int value,
                // not identity.
                if (result != null && result.intValue() == 1) {
                    success = true;
                }
            }
            if (success) {
                KwaiLog.n("KwaiLog", "MeldeRioHomeCnyPresenter", "report success");
            } else {
                KwaiLog.e("MeldeRioHomeCnyPresenter", "report failed " + reportResponse.mMessage);
            }
        }
    }
}
