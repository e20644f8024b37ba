/*
 * Exposes a React Native view manager named KdsSyncRenderListView that creates
 * KdsSyncRenderListView lists, lays them out with a KdsSyncRenderListShadowNode, and forwards
 * JavaScript props, commands and event registrations to SyncListViewBase. Props arrive through
 * @ReactProp setters that each hand one value to the view. Commands arrive either as integer ids
 * from getCommandsMap or as string names, and both receiveCommand overloads route them to the same
 * helper methods. getExportedCustomDirectEventTypeConstants declares which direct events the view
 * may emit. Every method first hands its arguments to PatchProxy and runs its own body only when
 * PatchProxy returns the PatchProxyResult.class sentinel or, for void methods, false.
 */
package com.kwai.kds.synclist;

import com.facebook.react.uimanager.annotations.ReactProp;

import app.listitem.DebugConfig;
import app.listitem.KdsLogger;
import app.listitem.KdsSyncRenderListShadowNode;
import app.listitem.SyncListViewBase;

import com.facebook.react.common.MapBuilder;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.kwai.kds.componenthelp.KrnBaseViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.facebook.react.uimanager.ThemedReactContext;

import bundle.BusinessBundleInfo;

/**
 * SyncListViewBase is the view type every setter and command receives; createViewInstance returns
 * the subclass KdsSyncRenderListView.
 */
public class KdsSyncRenderListDataViewManager extends KrnBaseViewGroupManager<SyncListViewBase> {

    @Override
    @Nullable
    public LayoutShadowNode createShadowNodeInstance() {
        Object result = PatchProxy.apply(this, KdsSyncRenderListDataViewManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (LayoutShadowNode) result;
        }
        // Overriding this makes React Native measure the list with KdsSyncRenderListShadowNode
        // instead of a plain LayoutShadowNode, and the node is given this manager.
        return new KdsSyncRenderListShadowNode(this);
    }

    @Override
    @NotNull
    public SyncListViewBase createViewInstance(@NotNull ThemedReactContext reactContext) {
        Object result = PatchProxy.applyOneRefs(reactContext, this, KdsSyncRenderListDataViewManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (SyncListViewBase) result;
        }
        // Bundle details are read once, at creation, from the context's business bundle; absent
        // values are replaced by empty strings and 0 so the constructor gets no null. Example: a
        // context with no bundle info yields bundleName "", path "" and viewId 0.
        BusinessBundleInfo bundleInfo = getCurrentBusinessBundleInfo(reactContext);
        String bundleName = bundleInfo != null ? bundleInfo.bundleName : null;
        if (bundleName == null) {
            bundleName = "";
        }

        String  path = bundleInfo != null ? bundleInfo.path : null;
        if (path == null) {
            path = "";
        }

        int viewId = bundleInfo != null ? bundleInfo.viewId : 0;
        return new KdsSyncRenderListView(reactContext, bundleName, path, viewId);
    }

    @ReactProp(name = "arbitrateTouchEvent")
    public final void setEnableArbitrateTouchEvent(@NotNull SyncListViewBase view, boolean isEnable) {
        // Each @ReactProp setter from here on passes its value directly to the view, using its own
        // key string for PatchProxy; none of them checks or clamps the value.
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "23", this, view, isEnable)) {
            return;
        }
        view.setEnableArbitrateTouchEvent(isEnable);
    }

    @ReactProp(name = "enableBottomLoadingView")
    public final void setEnableBottomLoadingView(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "19", this, view, enable)) {
            return;
        }
        view.setEnableBottomLoadingView(enable);
    }

    @ReactProp(name = "enableOnCreateEnd")
    public final void setEnableOnCreateEnd(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "18", this, view, enable)) {
            return;
        }
        view.setEnableOnCreateEnd(enable);
    }

    @ReactProp(name = "enableOnReloadEnd")
    public final void setEnableOnReloadEnd(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "17", this, view, enable)) {
            return;
        }
        view.setEnableOnReloadEnd(enable);
    }

    @ReactProp(name = "enableOnScroll")
    public final void setEnableOnScroll(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "14", this, view, enable)) {
            return;
        }
        view.setEnableOnScroll(enable);
    }

    @ReactProp(name = "enableOnScrollEnd")
    public final void setEnableOnScrollEnd(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "16", this, view, enable)) {
            return;
        }
        view.setEnableOnScrollEnd(enable);
    }

    @ReactProp(name = "enableOnScrollStart")
    public final void setEnableOnScrollStart(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "15", this, view, enable)) {
            return;
        }
        view.setEnableOnScrollStart(enable);
    }

    @ReactProp(name = "enablePullRefresh")
    public final void setEnablePullRefresh(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "8", this, view, enable)) {
            return;
        }
        view.setEnablePullRefresh(enable);
    }

    @ReactProp(name = "enableVisibleChange")
    public final void setEnableVisibleChange(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "13", this, view, enable)) {
            return;
        }
        view.setEnableVisibleChange(enable);
    }

    @ReactProp(name = "imageLoadPauseOnScrolling")
    public final void setImageLoadPauseOnScrolling(@NotNull SyncListViewBase view, boolean pause) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "21", this, view, pause)) {
            return;
        }
        view.setImageLoadPauseOnScrolling(pause);
    }

    @ReactProp(name = "itemCacheSize")
    public final void setItemCacheSize(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "11", this, view, value)) {
            return;
        }
        view.setItemCacheSize(value);
    }

    @ReactProp(name = "itemHeight")
    public final void setItemHeight(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "5", this, view, value)) {
            return;
        }
        view.setItemHeight(value);
    }

    @ReactProp(name = "kdsListViewId")
    public final void setKdsListViewId(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "6", this, view, value)) {
            return;
        }
        view.setKdsListViewId(value);
    }

    @ReactProp(name = "isNestedScrollingEnabled")
    public final void setNestedScrollingEnabled(@NotNull SyncListViewBase view, boolean enable) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "22", this, view, enable)) {
            return;
        }
        // The JavaScript prop isNestedScrollingEnabled ends up in the view's setNestedScrolling.
        view.setNestedScrolling(enable);
    }

    @ReactProp(name = "pullRefreshLoadingTime")
    public final void setPullRefreshLoadingTime(@NotNull SyncListViewBase view, int time) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "10", this, view, time)) {
            return;
        }
        view.setPullRefreshLoadingTime(time);
    }

    /**
     * Boxed Integer lets a missing or cleared style reach the view as null instead of a default
     * number.
     */
    @ReactProp(name = "pullRefreshStyle")
    public final void setPullRefreshStyle(@NotNull SyncListViewBase view, @Nullable Integer value) {
        if (PatchProxy.applyVoidTwoRefs(view, value, this, KdsSyncRenderListDataViewManager.class, "9")) {
            return;
        }
        view.setPullRefreshStyle(value);
    }

    @ReactProp(name = "reachedEndSize")
    public final void setReachedEndSize(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "7", this, view, value)) {
            return;
        }
        view.setReachedEndSize(value);
    }

    @ReactProp(name = "scrollEventThrottle")
    public final void setScrollEventThrottle(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "12", this, view, value)) {
            return;
        }
        view.setScrollEventThrottle(value);
    }

    @ReactProp(name = "loadingState")
    public final void setBottomLoadingState(@NotNull SyncListViewBase view, int value) {
        if (PatchProxy.applyVoidObjectInt(KdsSyncRenderListDataViewManager.class, "20", this, view, value)) {
            return;
        }
        // The loadingState prop drives the same sendEvent call as notifyBottomLoadingState, but
        // always with an empty description; notifyBottomLoadingState takes its description from
        // the command arguments.
        view.sendEvent(value, "");
    }

    @ReactProp(name = "debug")
    public final void setDebug(@NotNull SyncListViewBase view, boolean debug) {
        if (PatchProxy.applyVoidObjectBoolean(KdsSyncRenderListDataViewManager.class, "4", this, view, debug)) {
            return;
        }
        // DebugConfig.INSTANCE is shared across the process, so the list that most recently
        // received this prop decides the global debug flag for every list, while view.setDebug
        // affects only this view.
        DebugConfig.INSTANCE.setDebugEnabled(debug);
        view.setDebug(debug);
    }

    @ReactProp(name = "layoutManager")
    public final void setLayoutManager(@NotNull SyncListViewBase view, @NotNull ReadableMap readableMap) {
        if (PatchProxy.applyVoidTwoRefs(view, readableMap, this, KdsSyncRenderListDataViewManager.class, "3")) {
            return;
        }
        view.setLayoutManager(readableMap);
    }

    @Override
    @NotNull
    public String getName() {
        // JavaScript resolves the native component by this string, so it must match the name used
        // there.
        return "KdsSyncRenderListView";
    }

    @Override
    @NotNull
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // The first PatchProxy call can replace the whole method; the second, keyed on KdsLogger,
        // can replace only the map while this method still runs.
        Object result = PatchProxy.apply(this, KdsSyncRenderListDataViewManager.class, "24");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // Patch hook of the shared event map builder
        Object patched = PatchProxy.apply(null, KdsLogger.class, "1");
        Map map;
        if (patched != PatchProxyResult.class) {
            map = (Map) patched;
        } else {
            // Each entry maps a native event name to its registrationName, the JavaScript prop
            // that receives it; the view must dispatch events under these exact keys, or the
            // JavaScript handler never fires.
            MapBuilder.Builder builder = MapBuilder.builder();
            builder.put("onReachedEnd", MapBuilder.of("registrationName", "onReachedEnd"));
            builder.put("onScrollStart", MapBuilder.of("registrationName", "onScrollStart"));
            builder.put("onScrolling", MapBuilder.of("registrationName", "onScrolling"));
            builder.put("onScrollEnd", MapBuilder.of("registrationName", "onScrollEnd"));
            builder.put("onVisibleChange", MapBuilder.of("registrationName", "onVisibleChange"));
            builder.put("onCreateEnd", MapBuilder.of("registrationName", "onCreateEnd"));
            builder.put("onReloadEnd", MapBuilder.of("registrationName", "onReloadEnd"));
            builder.put("onPullRefresh", MapBuilder.of("registrationName", "onPullRefresh"));
            map = builder.build();
        }
        return map;
    }

    @Override
    @NotNull
    public Map<String, Integer> getCommandsMap() {
        // As with the event map, there are two patch points: one for this method and one for only
        // the map it returns.
        Object result = PatchProxy.apply(this, KdsSyncRenderListDataViewManager.class, "25");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        // Patch hook of the shared command map builder
        Object patched = PatchProxy.apply(null, KdsLogger.class, "2");
        Map map;
        if (patched != PatchProxyResult.class) {
            map = (Map) patched;
        } else {
            // These ids are the numbers the integer receiveCommand switch below tests, so
            // renumbering one here must be matched there; for example reloadData is 7 and reaches
            // notifyListReload.
            MapBuilder.Builder builder = MapBuilder.builder();
            builder.put("scrollToIndex", 1);
            builder.put("scrollBy", 2);
            builder.put("scrollToTop", 3);
            builder.put("scrollToEnd", 4);
            builder.put("stopPullRefresh", 5);
            builder.put("startPullRefresh", 6);
            builder.put("reloadData", 7);
            builder.put("notifyBottomLoadingState", 8);
            map = builder.build();
        }
        return map;
    }

    @Override
    public void receiveCommand(@NotNull SyncListViewBase root, int commandId, @Nullable ReadableArray args) {
        // Two overloads exist because React Native may deliver a command either by the numeric id
        // from getCommandsMap or by its string name.
        if (PatchProxy.applyVoidObjectIntObject(KdsSyncRenderListDataViewManager.class, "26", this, root, commandId, args)) {
            return;
        }
        // Commands 1 to 4 and 8 need arguments, and Objects.requireNonNull throws
        // NullPointerException when args is null; commands 5 to 7 ignore args, and unknown ids
        // fall to default and do nothing.
        switch (commandId) {
            case 1:
                scrollToIndex(root, Objects.requireNonNull(args));
                break;
            case 2:
                scrollBy(root, Objects.requireNonNull(args));
                break;
            case 3:
                scrollToTop(root, Objects.requireNonNull(args));
                break;
            case 4:
                scrollToEnd(root, Objects.requireNonNull(args));
                break;
            case 5:
                stopPullRefresh(root);
                break;
            case 6:
                startPullRefresh(root);
                break;
            case 7:
                notifyListReload(root);
                break;
            case 8:
                notifyBottomLoadingState(root, Objects.requireNonNull(args));
                break;
            default:
                break;
        }
    }

    @Override
    public void receiveCommand(@NotNull SyncListViewBase root, @Nullable String commandId, @Nullable ReadableArray args) {
        if (PatchProxy.applyVoidThreeRefs(root, commandId, args, this, KdsSyncRenderListDataViewManager.class, "27")) {
            return;
        }
        // Mirrors the integer switch case for case; a null commandId or an unknown name is ignored
        // without error.
        if (commandId != null) {
            switch (commandId) {
                case "scrollToIndex":
                    scrollToIndex(root, Objects.requireNonNull(args));
                    break;
                case "scrollBy":
                    scrollBy(root, Objects.requireNonNull(args));
                    break;
                case "scrollToTop":
                    scrollToTop(root, Objects.requireNonNull(args));
                    break;
                case "scrollToEnd":
                    scrollToEnd(root, Objects.requireNonNull(args));
                    break;
                case "stopPullRefresh":
                    stopPullRefresh(root);
                    break;
                case "startPullRefresh":
                    startPullRefresh(root);
                    break;
                case "reloadData":
                    notifyListReload(root);
                    break;
                case "notifyBottomLoadingState":
                    notifyBottomLoadingState(root, Objects.requireNonNull(args));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reached from command 7 or "reloadData"; it needs no arguments.
     */
    public final void notifyListReload(SyncListViewBase listView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsSyncRenderListDataViewManager.class, "28")) {
            return;
        }
        listView.release();
    }

    /**
     * The public final helpers below are the targets of both receiveCommand overloads and pass the
     * JavaScript argument array through unchanged.
     */
    public final void scrollToTop(SyncListViewBase listView, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(listView, args, this, KdsSyncRenderListDataViewManager.class, "29")) {
            return;
        }
        listView.onScrollToCommand(args);
    }

    public final void scrollToEnd(SyncListViewBase listView, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(listView, args, this, KdsSyncRenderListDataViewManager.class, "30")) {
            return;
        }
        listView.onLoadCommand(args);
    }

    public final void scrollToIndex(SyncListViewBase listView, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(listView, args, this, KdsSyncRenderListDataViewManager.class, "31")) {
            return;
        }
        listView.onRefreshCommand(args);
    }

    public final void scrollBy(SyncListViewBase listView, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(listView, args, this, KdsSyncRenderListDataViewManager.class, "32")) {
            return;
        }
        listView.onScrollCommand(args);
    }

    /**
     * Reached from command 5 or "stopPullRefresh".
     */
    public final void stopPullRefresh(SyncListViewBase listView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsSyncRenderListDataViewManager.class, "34")) {
            return;
        }
        listView.onCreateEnd();
    }

    /**
     * Reached from command 6 or "startPullRefresh".
     */
    public final void startPullRefresh(SyncListViewBase listView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsSyncRenderListDataViewManager.class, "33")) {
            return;
        }
        listView.onReloadStart();
    }

    /**
     * Reached from command 8 or "notifyBottomLoadingState"; args must hold an int state at index 0
     * and a string description at index 1.
     */
    public final void notifyBottomLoadingState(SyncListViewBase listView, ReadableArray args) {
        if (PatchProxy.applyVoidTwoRefs(listView, args, this, KdsSyncRenderListDataViewManager.class, "35")) {
            return;
        }
        int loadingState = args.getInt(0);
        String loadingStateDesc = args.getString(1);
        // A null description becomes "" so sendEvent always gets a string. Example: args [2, null]
        // ends in sendEvent(2, "").
        if (loadingStateDesc == null) {
            loadingStateDesc = "";
        }
        listView.sendEvent(loadingState, loadingStateDesc);
    }
}
