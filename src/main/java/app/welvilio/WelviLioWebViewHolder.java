/*
 * Keeps at most one web view in a static reference shared by all callers, without holding it
 * strongly. setWebView replaces any held view with a soft reference and logs when one was still
 * live. attachWeakWebViewIfNeed fills only an empty slot, with a weak reference. clearWebView
 * clears the referent but keeps the reference object.
 */
package app.welvilio;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.utility.Log;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

public final class WelviLioWebViewHolder {

    @Nullable
    public static Reference<YodaBaseWebView> webViewRef;

    @NotNull
    public static final WelviLioWebViewHolder INSTANCE;

    @JvmStatic
    public static final void clearWebView() {
        if (PatchProxy.applyVoid(null, WelviLioWebViewHolder.class, "1")) {
            return;
        }
        Reference<YodaBaseWebView> reference = webViewRef;
        if (reference != null) {
            // Only the referent is cleared and webViewRef stays non-null, so a later
            // attachWeakWebViewIfNeed sees get() return null and may attach a new view.
            reference.clear();
        }
    }

    /**
     * Keeps the given web view, weakly, only when none is held yet.
     */
    @JvmStatic
    public static final void attachWeakWebViewIfNeed(@Nullable YodaBaseWebView yodaBaseWebView) {
        // There is no patch hook here. A null argument never replaces anything, and neither does
        // any argument while the held view is still reachable.
        if (yodaBaseWebView != null && (webViewRef == null || webViewRef.get() == null)) {
            webViewRef = new WeakReference<>(yodaBaseWebView);
        }
    }

    @JvmStatic
    public static final void setWebView(@Nullable YodaBaseWebView yodaBaseWebView) {
        if (!PatchProxy.applyVoidOneRefs(yodaBaseWebView, null, WelviLioWebViewHolder.class, "3") && yodaBaseWebView != null) {
            Reference<YodaBaseWebView> reference = webViewRef;
            // A live previous view is cleared and logged before being replaced. A reference that
            // is empty or already cleared is replaced without a log.
            if ((reference != null ? reference.get() : null) != null) {
                Reference<YodaBaseWebView> reference2 = webViewRef;
                if (reference2 != null) {
                    reference2.clear();
                }
                Log.g("WelviLioWebMessenger", "WebFragment: Previous webFragment has not clear!");
            }
            // A soft reference can survive until memory runs low, while the weak one from
            // attachWeakWebViewIfNeed may go at the next collection.
            webViewRef = new SoftReference(yodaBaseWebView);
        }
    }

    static {
        INSTANCE = new WelviLioWebViewHolder();
    }
}
