/*
 * Takes the place of the UIManager native module inside an NsrReactContext and registers under the
 * same module name. It resolves views through the context's nsrConfig and forwards
 * setViewLocalData to the parent context's UIManagerModule, queuing it by tag until a parent
 * exists. It also hands out NsrEventDispatcher instances bound to the same context. Nearly every
 * other UIManager operation is overridden with an empty body or returns null or 0, so view
 * creation, layout, measurement, commands and UI blocks have no effect through this module.
 */
package com.facebook.react.views.nsr.uimanager;

import android.view.View;

import nsr.bridge.NsrReactContext;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import com.facebook.react.uimanager.events.EventDispatcher;
import uicore.ReactShadowNode;
import com.facebook.react.uimanager.UIBlock;
import ui.viewops.UIManagerListener;
import app.canvas.ViewHierarchyUpdateDebugListener;
import com.facebook.react.views.nsr.module.NsrEventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NsrUIManagerModule extends UIManagerModule {

    /**
     * The NSR context behind every non-empty method: its nsrConfig resolves views, and its parent
     * context and per-tag runnable sets handle forwarding.
     */
    public NsrReactContext mNsrThemedReactContext;

    public NsrUIManagerModule(NsrReactContext reactContext) {
        // The superclass receives a fresh ReactApplicationContext wrapping the NSR context, while
        // this class keeps the NSR context for its own lookups.
        super(new ReactApplicationContext(reactContext));
        mNsrThemedReactContext = reactContext;
    }

    @Override
    public View resolveView(int tag) {
        // PatchProxy returns PatchProxyResult.class when it does not take the call; any other
        // value is used as the result.
        Object result = PatchProxy.applyInt(NsrUIManagerModule.class, "3", this, tag);
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // Lookup goes through nsrConfig, not a native view hierarchy;
        // getNativeViewHierarchyManager here returns null.
        return mNsrThemedReactContext.nsrConfig.findView(tag);
    }

    @Override
    public void setViewLocalData(int tag, Object data) {
        if(PatchProxy.applyVoidIntObject(NsrUIManagerModule.class, "2", this, tag, data)){
            return;
        }
        // With a parent context present, the data is applied immediately to the parent's
        // UIManagerModule for the same tag.
        if (mNsrThemedReactContext.getParentContext() != null) {
            mNsrThemedReactContext.getParentContext().getNativeModule(UIManagerModule.class).setViewLocalData(tag, data);
        } else {
            Set<Runnable> executable = mNsrThemedReactContext.getRunnablesByTag(tag);
            // Without a set for the tag, the data is dropped and setRootTag is not called.
            if (executable != null) {
                // The queued lambda resolves the parent context when it runs, so the set must be
                // drained only after a parent context exists.
                executable.add(()-> {
                    mNsrThemedReactContext.getParentContext().getNativeModule(UIManagerModule.class).setViewLocalData(tag, data);
                });
                mNsrThemedReactContext.setRootTag(tag);
            }
        }
    }

    @Override
    @NonNull
    public String getName() {
        // Returns the same name as the standard UIManager, so name-based module lookups in the NSR
        // context reach this class.
        return "UIManager";
    }

    @Override
    public WritableMap getConstantsForViewManager(String viewManagerName) {
        // No per-manager constants are exported; callers receive null, not an empty map.
        return null;
    }

    @Override
    public WritableMap lazilyLoadView(String name) {
        return null;
    }

    /**
     * JS view creation, updates and child management are accepted and ignored, so no shadow or
     * native views are created through this module.
     */
    @Override
    public void createView(int tag, String className, int rootViewTag, ReadableMap props) {

    }

    @Override
    public void createViewBatch(int rootTag, ReadableArray viewsArray) {

    }

    @Override
    public void updateView(int tag, String className, ReadableMap props) {

    }

    @Override
    public void updateViewBatch(int rootTag, ReadableArray viewUpdatesArray) {

    }

    @Override
    public void manageChildren(int viewTag, ReadableArray moveFrom, ReadableArray moveTo, ReadableArray addChildTags, ReadableArray addAtIndices, ReadableArray removeFrom) {
    }

    @Override
    public <T extends View> int addRootView(T rootView) {
        // Both addRootView variants return 0 without registering the view or assigning a tag.
        return 0;
    }

    @Override
    public <T extends View> int addRootView(T rootView, WritableMap initialProps, String initialUITemplate) {
        return 0;
    }

    /**
     * Root-view removal and replacement are no-ops, consistent with no roots being registered.
     */
    @Override
    public void removeRootView(int rootViewTag) {

    }

    @Override
    public void replaceExistingNonRootView(int oldTag, int newTag) {

    }

    @Override
    public void removeSubviewsFromContainerWithID(int containerTag) {

    }

    /**
     * Popup, measurement and hit-testing calls never invoke their callbacks, so a JS caller
     * waiting on them gets no reply.
     */
    @Override
    public void showPopupMenu(int reactTag, ReadableArray items, Callback error, Callback success) {

    }

    @Override
    public void dismissPopupMenu() {

    }

    @Override
    public void measure(int reactTag, Callback callback) {

    }

    @Override
    public void measureInWindow(int reactTag, Callback callback) {

    }

    @Override
    public void measureLayout(int tag, int ancestorTag, Callback errorCallback, Callback successCallback) {

    }

    @Override
    public void measureLayoutRelativeToParent(int tag, Callback errorCallback, Callback successCallback) {

    }

    @Override
    public void findSubviewIn(int reactTag, ReadableArray point, Callback callback) {

    }

    @Override
    public void viewIsDescendantOf(int reactTag, int ancestorReactTag, Callback callback) {

    }

    @Override
    public int resolveRootTagFromReactTag(int reactTag) {
        // Always 0, whatever reactTag is passed.
        return 0;
    }

    @Override
    public void updateRootLayoutSpecs(int rootViewTag, int widthMeasureSpec, int heightMeasureSpec) {

    }

    /**
     * Synchronous prop updates are ignored, so views resolved through nsrConfig keep their current
     * props.
     */
    @Override
    public void synchronouslyUpdateViewOnUIThread(int tag, ReadableMap props) {

    }

    /**
     * Responder, layout animation and touch sound calls have no effect.
     */
    @Override
    public void setJSResponder(int reactTag, boolean blockNativeResponder) {

    }

    @Override
    public void clearJSResponder() {

    }

    @Override
    public void configureNextLayoutAnimation(ReadableMap config, Callback success, Callback error) {

    }

    @Override
    public WritableMap getDefaultEventTypes() {
        // Null rather than an event-type map.
        return null;
    }

    @Override
    public void playTouchSound() {

    }

    @Override
    public void setChildren(int containerTag, ReadableArray indices) {

    }

    /**
     * These NSR-specific notifications are received and ignored here.
     */
    @Override
    public void removeRootViewByNative(int rootTag) {

    }

    @Override
    public void updateNodeSize(int nodeViewTag, int newWidth, int newHeight) {

    }

    @Override
    public void enableDataView(boolean value) {

    }

    @Override
    public void notifyNsrMatch(int nodeViewTag, boolean match) {

    }

    @Override
    public void notifyNsrUpdate(int nodeViewTag) {

    }

    @Override
    public void setViewHierarchyUpdateDebugListener(ViewHierarchyUpdateDebugListener listener) {

    }

    @Override
    public void setLayoutAnimationEnabledExperimental(boolean enabled) {

    }

    @Override
    public void setAllowImmediateUIOperationExecution(boolean enabled) {

    }

    /**
     * Batch lifecycle and host-resume callbacks do nothing, so no queued UI work is flushed.
     */
    @Override
    public void onBatchComplete() {

    }

    @Override
    public void endBatch() {

    }

    @Override
    public void onHostResume() {

    }

    @Override
    public Map<String, Object> getConstants() {
        // Null rather than an empty constants map.
        return null;
    }

    @Override
    public void invalidateNodeLayout(int tagToMoveLayoutTo) {

    }

    @Override
    public NativeViewHierarchyManager getNativeViewHierarchyManager() {
        // The hierarchy manager, shadow nodes, UI implementation and view manager registry all
        // come back null; callers must handle null.
        return null;
    }

    @Override
    public ReactShadowNode getReactShadowNode(int tag) {
        return null;
    }

    /**
     * UI blocks and listeners passed in are neither stored nor run.
     */
    @Override
    public void addUIBlock(UIBlock block) {

    }

    @Override
    public void prependUIBlock(UIBlock block) {

    }

    @Override
    public void addUIManagerListener(UIManagerListener listener) {

    }

    @Override
    public void removeUIManagerListener(UIManagerListener listener) {

    }

    @Override
    public UIImplementation getUIImplementation() {
        return null;
    }

    @Override
    public void profileNextBatch() {

    }

    @Override
    public Map<String, Long> getPerformanceCounters() {
        // Performance counters are null, while getUIMemoryStats below returns an empty map.
        return null;
    }

    @Override
    public Map<String, Long> getUIMemoryStats() {
        Object result = PatchProxy.apply(this, NsrUIManagerModule.class, "4");
        if (result != PatchProxyResult.class) {
            return  (Map<String, Long>) result;
        }
        // A new empty map on each call, so memory stats are reported as empty unless PatchProxy
        // supplies a result.
        return new HashMap<>();
    }

    @Override
    public UIManagerModule.CustomEventNamesResolver getDirectEventNamesResolver() {
        return null;
    }

    @Override
    public void deleteViewBatch(int rootTag, ReadableArray viewsArray) {

    }

    @Override
    public ViewManagerRegistry getViewManagerRegistry_DO_NOT_USE() {
        return null;
    }

    @Override
    public void dispatchViewManagerCommand(int reactTag, int commandId, ReadableArray commandArgs) {

    }

    @Override
    public EventDispatcher getEventDispatcher() {
        Object result = PatchProxy.apply(this, NsrUIManagerModule.class, "1");
        if (result != PatchProxyResult.class) {
            return (EventDispatcher) result;
        }
        // Each call builds a new dispatcher with its own ReactApplicationContext; instances share
        // only the NSR context, so two calls never return the same object.
        return new NsrEventDispatcher(mNsrThemedReactContext, new ReactApplicationContext(mNsrThemedReactContext));
    }

    @Override
    public void dispatchViewManagerStringCommand(Double reactTagDouble, String commandString, ReadableArray commandArgs) {

    }

    /**
     * Command dispatch in every form, accessibility events and constant precomputation are all
     * ignored.
     */
    @Override
    public void dispatchCommand(int reactTag, int commandId, ReadableArray commandArgs) {

    }

    @Override
    public void dispatchCommand(int reactTag, String commandId, ReadableArray commandArgs) {

    }

    @Override
    public void sendAccessibilityEvent(int tag, int eventType) {

    }

    @Override
    public void preComputeConstantsForViewManager(List<String> viewManagerNames) {

    }
}
