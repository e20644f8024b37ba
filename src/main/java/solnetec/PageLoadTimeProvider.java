/*
 * Exposes a KrnContext's page-load timings through the TimeRange interface, reading them live from
 * the context's KrnPageLoadTracker on every call. The context is held only through a weak
 * reference, so it can be collected while this provider lives; once it is, both getters return -1.
 * getEndTime reports the tracker's FMP time, while getStartTime reports the tracker's end time.
 */
package solnetec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.callback13.TimeRange;

import app.zendador.KrnPageLoadTracker;

import krncontext.KrnContext;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadTimeProvider implements TimeRange {
    public final WeakReference<KrnContext> krnContextReference;

    public PageLoadTimeProvider(@NotNull KrnContext krnContext) {
        Intrinsics.checkNotNullParameter(krnContext, "krnContext");
        this.krnContextReference = new WeakReference(krnContext);
    }

    @Override
    public long getEndTime() {
        // A result other than the PatchProxyResult.class sentinel comes from a patch and replaces
        // the whole method body.
        Object result = PatchProxy.apply(this, PageLoadTimeProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // The reference is read once into a local, so the null check and the tracker call see the
        // same object even if collection happens in between.
        KrnContext krnContext = (KrnContext) this.krnContextReference.get();
        if (krnContext != null) {
            Intrinsics.checkNotNullExpressionValue(krnContext, "mKrnContextWeakRef.get() ?: return -1");
            KrnPageLoadTracker krnPageLoadTracker = krnContext.getKrnPageLoadTimeHelper();
            Intrinsics.checkNotNullExpressionValue(krnPageLoadTracker, "krnContext.krnPageLoadTimeHelper");
            return krnPageLoadTracker.getFmpTime();
        }
        return -1;
    }

    @Override
    public long getStartTime() {
        Object result = PatchProxy.apply(this, PageLoadTimeProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        KrnContext krnContext = (KrnContext) this.krnContextReference.get();
        if (krnContext != null) {
            Intrinsics.checkNotNullExpressionValue(krnContext, "mKrnContextWeakRef.get() ?: return -1");
            KrnPageLoadTracker krnPageLoadTracker = krnContext.getKrnPageLoadTimeHelper();
            Intrinsics.checkNotNullExpressionValue(krnPageLoadTracker, "krnContext.krnPageLoadTimeHelper");
            return krnPageLoadTracker.getEndTime();
        }
        return -1;
    }
}
