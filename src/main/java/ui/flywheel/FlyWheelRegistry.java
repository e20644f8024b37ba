/*
 * Finds Android views for flywheel ids by mapping each id string to a view id and searching an
 * activity or a tracked page's root view. Each method first calls PatchProxy; any result other
 * than the PatchProxyResult.class sentinel is returned instead of running the body. findViewByPath
 * picks a page in one of two ways. With a page state id, it looks up that exact page record.
 * Without one, it scans the tracked pages from newest to oldest for a path match. Either way, it
 * then searches the page's root view.
 */
package ui.flywheel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.PostApiTag;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.flywheel.PageSource;
import page.flywheel.PageStateManager;
import page.flywheel.PathMatcher;

public final class FlyWheelRegistry {//注册表

    /**
     * Concurrent map from flywheel id to Android view id, shared by every lookup; an unknown id
     * gives null, so the find methods return null rather than searching.
     */
    @NotNull
    public static final Map<String, Integer> flyWheelIdMap;

    @NotNull
    public static final FlyWheelRegistry INSTANCE = new FlyWheelRegistry();

    static {
        flyWheelIdMap = Maps.newConcurrentMap();
    }

    @Nullable
    public final Integer getViewId(@NotNull String flyWheelId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(flyWheelId, this, FlyWheelRegistry.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Integer) applyOneRefs;
        }
        return flyWheelIdMap.get(flyWheelId);
    }

    @Nullable
    public final View findView(@Nullable Activity activity, @NotNull String flyWheelId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, flyWheelId, this, FlyWheelRegistry.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (View) applyTwoRefs;
        }
        if (activity == null) {
            return null;
        }
        Integer viewId = getViewId(flyWheelId);
        if (viewId != null) {
            return activity.findViewById(viewId.intValue());
        }
        return null;
    }

    @Nullable
    public final View findViewByPath(@NotNull String path, @Nullable String pageStateId, @NotNull String flyWheelViewId) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(path, pageStateId, flyWheelViewId, this, FlyWheelRegistry.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        View view = null;
        try {
            View rootView;
            if (pageStateId != null) {
                PageStateManager.PageKey pageKey = new PageStateManager.PageKey(path, Integer.parseInt(pageStateId));
                PageStateManager instance = PageStateManager.getInstance();
                Objects.requireNonNull(instance);
                Object applyOneRefs = PatchProxy.applyOneRefs(pageKey, instance, PageStateManager.class, "10");
                if (applyOneRefs != PatchProxyResult.class) {
                    rootView = (View) applyOneRefs;
                } else {
                    // The record holds the page only weakly, so a page that has been collected
                    // gives a null root view, just as a missing record does.
                    PageStateManager.PageRecord2 pageRecord = instance.pageStates.get(pageKey);
                    PageSource page;
                    if (pageRecord != null && (page = pageRecord.pageRef.get()) != null) {
                        rootView = page.getView();
                    } else {
                        rootView = null;
                    }
                }
            } else {
                PageStateManager instance = PageStateManager.getInstance();
                Objects.requireNonNull(instance);
                Object applyResult = PatchProxy.apply(instance, PageStateManager.class, "2");
                List list;
                if (applyResult != PatchProxyResult.class) {
                    list = (List) applyResult;
                } else {
                    // The entries are copied into a list so they can be walked backwards with a
                    // ListIterator started at the end.
                    list = new ArrayList<>(instance.pageStates.entrySet());
                }
                // Iterate from the end so the most recent entries are matched first
                ListIterator iterator = list.listIterator(list.size());
                // PathMatcher consumes the iterator from the end, so when several tracked pages
                // match the path, the newest one wins.
                PageStateManager.PageRecord2 matchedRecord = PathMatcher.INSTANCE.findMatchingEntry(path, iterator);
                WeakReference<PageSource> pageRef;
                PageSource matchedPage;
                if (matchedRecord != null && (pageRef = matchedRecord.pageRef) != null && (matchedPage = pageRef.get()) != null) {
                    rootView = matchedPage.getView();
                } else {
                    rootView = null;
                }
            }
            // Only a ViewGroup root is searched; a null root, or a root that is a single plain
            // View, leaves the result null.
            if (rootView instanceof ViewGroup) {
                Object applyTwoRefs2 = PatchProxy.applyTwoRefs(rootView, flyWheelViewId, this, FlyWheelRegistry.class, "5");
                if (applyTwoRefs2 != PatchProxyResult.class) {
                    view = (View) applyTwoRefs2;
                } else {
                    if (rootView != null) {
                        Integer viewId = getViewId(flyWheelViewId);
                        if (viewId != null) {
                            // The search is limited to the page's root, unlike findView, which
                            // searches the whole activity.
                            view = rootView.findViewById(viewId.intValue());
                        }
                    }
                }
            }
            return view;
        } catch (NumberFormatException e) {
            PostApiTag.getInstance().logError("FlyWheel", "numberFormatException", e);
            return null;
        }
    }
}
