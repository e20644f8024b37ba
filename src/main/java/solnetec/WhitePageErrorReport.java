/*
 * Builds the report sent under the krn_white_page_error event name. At construction it copies page
 * state from a weakly held KrnContext into a KrnLogCommonParams and into the inherited
 * mIsT2T3Completed flag. Later, fillCommonParams flattens those params into the inherited common
 * string map by round-tripping them through KrnManager's Gson. If the context is already gone, the
 * params are built from a null context and no flags are set.
 */
package solnetec;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.wsd.model.WsdReportData;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.ralnorix.RuntimeFieldMarker;

import app.krn4.KrnManager;

import app.zendador.KrnLogCommonParams;
import app.zendador.KrnPageLoadTracker;

import krncontext.KrnContext;

import listener.FailureListener;

import runtime.ElapsedTimeTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class WhitePageErrorReport extends WsdReportData {
    public static final Empty EMPTY = new Empty(null);

    @RuntimeFieldMarker
    @NotNull
    public final KrnLogCommonParams krnLogCommonParams;

    public static final class Empty {
        public Empty() {
        }

        public Empty(DefaultConstructorMarker marker) {
        }
    }

    public WhitePageErrorReport(@NotNull WeakReference<KrnContext> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "krnContextReference");
        // The params are built before the null check, so a report exists even when the reference
        // has been cleared.
        this.krnLogCommonParams = new KrnLogCommonParams(weakReference.get(), null, 2, null);
        KrnContext krnContext = weakReference.get();
        if (krnContext != null) {
            KrnPageLoadTracker krnPageLoadTracker = krnContext.getKrnPageLoadTimeHelper();
            Intrinsics.checkNotNullExpressionValue(krnPageLoadTracker, "krnContext.krnPageLoadTimeHelper");
            // Only a positive tracker end time counts as completed; zero or a negative value
            // leaves the flag false.
            this.mIsT2T3Completed = krnPageLoadTracker.getEndTime() > 0;
            KrnPageLoadTracker krnPageLoadTracker2 = krnContext.getKrnPageLoadTimeHelper();
            Intrinsics.checkNotNullExpressionValue(krnPageLoadTracker2, "krnContext.krnPageLoadTimeHelper");
            this.krnLogCommonParams.setFmpReached(krnPageLoadTracker2.getFmpTime() > 0);
            FailureListener krnDataFetch = krnContext.getFailureListener();
            // Type becomes 2 only when the failure listener is an ElapsedTimeTask whose status is
            // ready; any other listener, including null, keeps the type the params were built
            // with.
            if (krnDataFetch instanceof ElapsedTimeTask) {
                ElapsedTimeTask elapsedTimeTask = (ElapsedTimeTask) krnDataFetch;
                if (elapsedTimeTask.getStatus().isReady()) {
                    this.krnLogCommonParams.setType(2);
                }
            }
        }
    }

    @Override
    @NotNull
    public String getEventName() {
        return "krn_white_page_error";
    }

    @Override
    public void fillCommonParams() {
        if (PatchProxy.applyVoid(this, WhitePageErrorReport.class, "1")) {
            return;
        }
        // A second patch key guards the body separately, so a patch on either key skips the fill.
        if (!PatchProxy.applyVoid(this, WhitePageErrorReport.class, "2")) {
            if (getCommon() == null) {
                this.mCommon = new HashMap();
            }
            HashMap hashMap = new HashMap();
            KrnManager krnManager = KrnManager.get();
            Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
            Gson gson = krnManager.getGson();
            // Each top-level field of the params becomes one tree entry; nested structure is not
            // walked.
            JsonElement tree = gson.w(this.krnLogCommonParams);
            Intrinsics.checkNotNullExpressionValue(tree, "gson.toJsonTree(mKrnLogCommonParams)");
            Iterable iterable = tree.getAsJsonObject().entrySet();
            Intrinsics.checkNotNullExpressionValue(iterable, "gson.toJsonTree(mKrnLogC\u2026).asJsonObject.entrySet()");
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "it.key");
                String str;
                // Primitives go in as plain strings, so a number 2 becomes "2" and a boolean true
                // becomes "true"; objects and arrays are stored as their JSON text.
                if (entry.getValue() instanceof JsonPrimitive) {
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "it.value");
                    str = ((JsonElement) value).getAsString();
                } else {
                    str = gson.toJson((JsonElement) entry.getValue());
                }
                Intrinsics.checkNotNullExpressionValue(str, "if (it.value is JsonPrim\u2026.toJson(it.value)\n      }");
                hashMap.put(key, str);
            }
            HashMap common = getCommon();
            Intrinsics.checkNotNull(common);
            // The entries are merged rather than replacing the map, so existing keys survive
            // unless a params field has the same name, in which case the params value wins.
            common.putAll(hashMap);
        }
    }
}
