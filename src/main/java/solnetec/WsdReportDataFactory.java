/*
 * Produces a new WhitePageErrorReport on each create call, and each one reads from the same weak
 * KrnContext reference held here. A patch may return a different WsdReportData instead.
 */
package solnetec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.wsd.model.WsdReportData;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.callback13.ReportDataFactory;

import krncontext.KrnContext;

import kotlin.jvm.internal.Intrinsics;

public final class WsdReportDataFactory implements ReportDataFactory {
    public final WeakReference<KrnContext> krnContextReference;

    public WsdReportDataFactory(@NotNull WeakReference<KrnContext> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "krnContextReference");
        // The reference is shared, not copied, so once it is cleared, every report made afterwards
        // sees no context.
        this.krnContextReference = weakReference;
    }

    @Override
    @NotNull
    public WsdReportData create() {
        Object apply = PatchProxy.apply(this, WsdReportDataFactory.class, "1");
        return apply != PatchProxyResult.class ? (WsdReportData) apply : new WhitePageErrorReport(this.krnContextReference);
    }
}
