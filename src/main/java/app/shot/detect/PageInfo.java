/*
 * Holds one page's identity (page id, bundle id and component name), its root view and a weak
 * reference to its Activity. The constructor runs Kotlin's Intrinsics checks on every argument, so
 * a null throws before any field is assigned. Only the Activity is held weakly. rootView is a
 * strong reference, so a retained PageInfo keeps that view reachable.
 */
package app.shot.detect;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    @NotNull
    public final String pageId;
    @NotNull
    public final String bundleId;
    @NotNull
    public final String componentName;
    @NotNull
    public final View rootView;
    /**
     * get() returns null once the Activity has been collected, so every reader must handle that
     * case.
     */
    @NotNull
    public final WeakReference<Activity> activityProvider;

    @NotNull
    public final String getBundleId() {
        return this.bundleId;
    }

    @NotNull
    public final String getPageId() {
        return this.pageId;
    }

    @NotNull
    public final View getRootView() {
        return this.rootView;
    }

    public PageInfo(@NotNull String pageId, @NotNull String bundleId, @NotNull String componentName, @NotNull View rootView, @NotNull WeakReference<Activity> activityProvider) {
        super();
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.pageId = pageId;
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.rootView = rootView;
        this.activityProvider = activityProvider;
    }
}
