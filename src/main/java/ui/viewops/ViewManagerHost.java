/*
 * Declares view operations addressed by integer tags: creation from a ThemedReactContext and
 * ReactStylesDiffMap, root attach and removal, layout and child updates, measurement into
 * caller-supplied int arrays, commands by numeric id or by name, and Callback-based replies. It
 * holds no state; ordering and batching are left to implementers.
 */
package ui.viewops;

import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;

public interface ViewManagerHost {
    void createViewChild(ThemedReactContext reactContext, int rootViewTag, int viewTag, String viewName, ReactStylesDiffMap styleMap);

    void createViewWithName(ThemedReactContext reactContext, int viewTag, String viewName, ReactStylesDiffMap styleMap);

    /**
     * Results go into the caller's int array alongside the boolean return; the array length needed
     * is set by implementers.
     */
    boolean isViewLayoutReady(int viewTag, int[] buffer);

    void onBatchComplete();

    void removeRootView(int rootTag);

    void updateViewState(int viewTag, ReactStylesDiffMap styleMap);

    void attachRoot(int rootTag, View view);

    /**
     * Added children arrive as ViewIndexPair values, the same type ViewOperationFlusher builds,
     * and can be ordered with ViewIndexPair.BY_CHILD_INDEX.
     */
    void applyLayoutUpdates(int viewTag, int[] removeIndices, ViewIndexPair[] addedViews, int[] deleteTags, int[] deleteIndices);

    void clearAll();

    void configureLayoutAnimation(ReadableMap config, Callback errCallBack);

    void dispatchNamedCommand(int viewTag, String viewName, String command, ReadableArray args);

    View createView(ThemedReactContext reactContext, String name, ReactStylesDiffMap styleMap);

    void dispatchViewCommand(int viewTag, int commandId, String commandName, ReadableArray args);

    void flushPending();

    View getViewByTag(int viewTag);

    void layoutView(int viewTag, int x, int y, int width, int height, int flags);

    void addChildAt(int parentTag, int childTag, int index);

    boolean measureView(int viewTag, int[] outputBuffer);

    NativeViewHierarchyManager getNativeHierarchyManager();

    /**
     * Unlike measureView, this replies through success and error Callbacks rather than a buffer.
     */
    void measureViewInWindow(int viewTag, ReadableArray args, Callback success, Callback error);

    void resumeLayoutAnimations();

    void sendAccessibilityEvent(int viewTag, int eventType);

    void setAnimationStartTime(int viewTag, long time);

    void setLayoutEnabled(int viewTag, int value, boolean enabled);

    void setViewData(int viewTag, Object data);

    void setBatchingEnabled(boolean enabled);

    void updateLayoutOrder(int viewTag, ReadableArray order);

    int findTargetTag(int viewTag, float x, float y);

    boolean isRootView(int viewTag);
}
