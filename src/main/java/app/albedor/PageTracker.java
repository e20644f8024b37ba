/*
 * Keeps shared page bookkeeping and turns page objects into tracking events. stopTrack and
 * trackHybridFinish first resolve an activity or fragment to a page key through PageKeyUtils, then
 * call the matching method on NativePageEventHandler. Both maps are static, so every reference to
 * the tracker works on the same data.
 */
package app.albedor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nativepage.NativePageEventHandler;
import app.perf.dialog.PageConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pagekey.PageKeyUtils;

public final class PageTracker {
    public static final PageTracker instance = new PageTracker();
    public static final PageTracker INSTANCE = instance;

    /**
     * A LinkedHashMap, so iteration follows the order in which pages were first put in.
     */
    @NotNull
    public static Map<String, PageConfig> pageMap = new LinkedHashMap<>();

    @NotNull
    public static ConcurrentHashMap<String, String> pageTitles = new ConcurrentHashMap<>();

    @NotNull
    public final Map<String, PageConfig> getPageMap() {
        return pageMap;
    }

    @NotNull
    public final ConcurrentHashMap<String, String> getPageTitles() {
        return pageTitles;
    }

    public final void stopTrack(@Nullable Object activityOrFragment) {
        String pageKey = PageKeyUtils.getPageKey(activityOrFragment);
        // When no page key can be resolved, nothing is reported.
        if (pageKey != null) {
            NativePageEventHandler.instance.stopTrack(pageKey);
        }
    }

    public final void trackHybridFinish(@Nullable Object activityOrFragment) {
        String pageKey = PageKeyUtils.getPageKey(activityOrFragment);
        if (pageKey != null) {
            NativePageEventHandler.instance.trackRequestFinishFromHybridPage(pageKey);
        }
    }

    /** Reports that an H5 page ran out of time before it finished. */
    public final void trackTimeoutFromH5(@Nullable String pageName) {
        // A null page name is dropped; otherwise the failure goes out with the fixed reason string
        // timeout.
        if (pageName != null) {
            NativePageEventHandler.instance.trackFailFromH5(pageName, "timeout");
        }
    }
}
