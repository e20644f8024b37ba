/*
 * Keeps a possibly null web view and two lazily built values: an OfflineFileMatcher tied to the
 * web view's getHyIds list, and a ContentTypeParser. The matcher is created on the first getHyIds2
 * call. At that moment the web view's state decides which matcher form is built, and later changes
 * do not rebuild it. In the provider-backed form, the matcher's value provider goes back to the
 * web view on each get instead of holding its own list.
 */
package app.yoda.info;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import functional.ValueProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import yoda.offline.OfflineFileMatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HyIdsHolder {
    public static final Companion Companion = new Companion(null);
    @Nullable
    public YodaBaseWebView webView;
    public Lazy emptyLazy;
    public Lazy hyIdsLazy;

    public HyIdsHolder(@Nullable YodaBaseWebView webView) {
        if (PatchProxy.applyVoidOneRefs(webView, this, HyIdsHolder.class, "13")) {
            return;
        }
        this.webView = webView;
        final class MatcherInitializer extends Lambda<OfflineFileMatcher> implements Function0<OfflineFileMatcher> {
            @Override
            @NotNull
            public final OfflineFileMatcher invoke() {
                Object apply = PatchProxy.apply(this, MatcherInitializer.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (OfflineFileMatcher) apply;
                }
                // Checked once, on first lazy access: a web view whose getHyIds is non-null gets a
                // provider-backed matcher, and a null web view or null list gets a matcher
                // constructed from "".
                YodaBaseWebView yodaBaseWebView = HyIdsHolder.this.getWebView();
                return (yodaBaseWebView != null ? yodaBaseWebView.getHyIds() : null) != null ? new OfflineFileMatcher(new ValueProvider() {
                    @Override
                    public Object get() {
                        Object apply = PatchProxy.apply(this, getClass(), "1");
                        // Reads the list from the web view on every call instead of keeping the
                        // one seen at creation time.
                        return apply != PatchProxyResult.class ? (List) apply : HyIdsHolder.this.getWebView().getHyIds();
                    }
                }) : new OfflineFileMatcher("");
            }

            public MatcherInitializer() {
                super(0);
            }
        }
        // Kotlin's default lazy mode is synchronized, so each initializer runs at most once even
        // if first accesses race.
        this.hyIdsLazy = LazyKt.lazy(new MatcherInitializer());
        this.emptyLazy = LazyKt.lazy(EmptyHyIdsFactory.INSTANCE);
    }

    public final OfflineFileMatcher getHyIds2() {
        Object apply = PatchProxy.apply(this, HyIdsHolder.class, "1");
        // The first call triggers MatcherInitializer, and later calls return the same cached
        // matcher.
        return apply != PatchProxyResult.class ? (OfflineFileMatcher) apply : (OfflineFileMatcher) this.hyIdsLazy.getValue();
    }

    @Nullable
    public final YodaBaseWebView getWebView() {
        return this.webView;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
