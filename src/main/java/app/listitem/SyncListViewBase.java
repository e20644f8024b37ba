/*
 * A base list view bridged to React that declares the full set of list properties, commands and
 * callbacks. In this class every setter and callback has an empty body. The command methods and
 * setLayoutManager only reject a null argument unless PatchProxy handles the call, so any real
 * behaviour comes from a subclass overriding them.
 */
package app.listitem;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import react.view.BridgeFrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suppresses the lint warning for a custom view that offers only the Context constructor.
 */
@SuppressLint({"ViewConstructor"})
public class SyncListViewBase extends BridgeFrameLayout {
    public void release() {
    }

    public void setScrollEventThrottle(int scrollEventThrottle) {
    }

    public void setImageLoadPauseOnScrolling(boolean flag) {
    }

    public void setDebug(boolean value) {
    }

    // The style is a nullable Integer, so passing null is allowed.
    public void setPullRefreshStyle(@Nullable Integer style) {
    }

    public void setPullRefreshLoadingTime(int loadingTime) {
    }

    public void setReachedEndSize(int reachedEndSize) {
    }

    public void setEnableBottomLoadingView(boolean enableBottomLoadingView) {
    }

    public void setEnableOnReloadEnd(boolean enableOnReloadEnd) {
    }

    public void setEnableOnCreateEnd(boolean enableOnCreateEnd) {
    }

    public void setEnableOnScroll(boolean enableOnScroll) {
    }

    public void setEnableOnScrollEnd(boolean enableOnScrollEnd) {
    }

    public void setEnableOnScrollStart(boolean enableOnScrollStart) {
    }

    public void setEnableVisibleChange(boolean enableVisibleChange) {
    }

    public void setItemHeight(int itemHeight) {
    }

    public void setEnablePullRefresh(boolean enablePullRefresh) {
    }

    // A null map throws from the Intrinsics check; a non-null map is otherwise ignored here.
    public void setLayoutManager(@NotNull ReadableMap readableMap) {
        if (!PatchProxy.applyVoidOneRefs(readableMap, this, SyncListViewBase.class, "1")) {
            Intrinsics.checkParameterIsNotNull(readableMap, "readableMap");
        }
    }

    public void setNestedScrolling(boolean flag) {
    }

    public void setItemCacheSize(int itemCacheSize) {
    }

    // Shares its name with the arbitration setters of the list and refresh layout classes, but in
    // this class it changes nothing.
    public void setEnableArbitrateTouchEvent(boolean enableArbitrateTouchEvent) {
    }

    public void setKdsListViewId(int kdsListViewId) {
    }

    // Like the other three command methods, this only checks args for null here.
    public void onScrollToCommand(@NotNull ReadableArray args) {
        if (!PatchProxy.applyVoidOneRefs(args, this, SyncListViewBase.class, "2")) {
            Intrinsics.checkParameterIsNotNull(args, "args");
        }
    }

    public void onLoadCommand(@NotNull ReadableArray args) {
        if (!PatchProxy.applyVoidOneRefs(args, this, SyncListViewBase.class, "3")) {
            Intrinsics.checkParameterIsNotNull(args, "args");
        }
    }

    public void onRefreshCommand(@NotNull ReadableArray args) {
        if (!PatchProxy.applyVoidOneRefs(args, this, SyncListViewBase.class, "4")) {
            Intrinsics.checkParameterIsNotNull(args, "args");
        }
    }

    public void onScrollCommand(@NotNull ReadableArray args) {
        if (!PatchProxy.applyVoidOneRefs(args, this, SyncListViewBase.class, "5")) {
            Intrinsics.checkParameterIsNotNull(args, "args");
        }
    }

    public void onCreateEnd() {
    }

    public void onReloadStart() {
    }

    // Takes an event type and nullable content but sends nothing in this class.
    public void sendEvent(int eventType, @Nullable String content) {
    }

    public SyncListViewBase(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
