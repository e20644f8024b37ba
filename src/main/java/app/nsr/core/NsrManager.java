/*
 * Builds native Android views ahead of the regular React render and keeps them in tag-keyed sparse
 * arrays. It later either moves them into a React NativeViewHierarchyManager or reconciles them
 * against a shadow-node tree. createView, manageChildren and updateLayout fill and arrange the
 * pre-built views, and transferViewsToManager hands them over. updateViewRecursive walks a shadow
 * tree against a saved ViewNode tree through reuseOrUpdateView: matched views are re-tagged and
 * rebound, and mismatches are rebuilt with createViewRecursive. The callbackRegistry's tasksByTag
 * map is shared state, keyed by tag, moved when a tag is replaced and run when a view is bound;
 * match results, removals and size changes go to trackingInfo. Nearly every method first offers
 * the call to PatchProxy and returns early when PatchProxy handles it.
 */
package app.nsr.core;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.nsr.uimanager.NsrType;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import listeners.NsrContextListener;
import listeners.NsrSizeListener;

import logging.Logger;

import nsr.bridge.NsrMatchReport;
import nsr.bridge.NsrReactContext;
import nsr.bridge.NsrTemplateHost;

import nsrviews.NsrHostParent;
import nsrviews.NsrViewGroup;

import packages.ViewManagerPackage;

import kds.switches.SwitchFlags;

import threads.PriorityNamedThreadFactory;

import trace.TraceMessage;
import app.trace.TraceTimer;

import ui.viewops.BridgeCallback;
import ui.viewops.BridgePromise;
import ui.viewops.CustomLayoutChildren;
import ui.viewops.NsrShadowNode;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import ui.viewops.TouchErrorListener;
import ui.viewops.ViewIndexPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base whose hook methods (setExtraParams, onBatchComplete, onCustomEvent, onSizeChanged
 * and others) are empty or return defaults here, so subclasses can override them.
 */
public abstract class NsrManager {
    /**
     * Default log tag; logTag starts with this value and is the tag logInfo and the debug logs
     * actually use.
     */
    private static final String TAG = "KdsNsr";
    public Context context;
    public List<ViewManagerPackage> sourceNodes;
    public BridgeCallback shadowTree;
    public ViewNode rootNode;
    public BridgePromise nsrConfig;
    /**
     * Stays -1 until setNsrInfo assigns a version.
     */
    public int versionCode = -1;
    public String bundleId;
    public String componentName;
    public String monitorName;
    /**
     * Most view-building methods (createView, createViewRecursive, updateViewRecursive,
     * updateSingleViewRecursive) and cancelStart return early while this is null.
     */
    public com.facebook.react.e_2 rootView;
    public NativeViewHierarchyManager hierarchyManager;
    /**
     * Views made by createView, keyed by their tag; manageChildren, updateLayout and getViewByTag
     * read it, transferViewsToManager empties it, and release sets it to null.
     */
    public SparseArray<View> viewsByTag = new SparseArray<>();
    /**
     * Parallel to viewsByTag: for every tag createView stores, the ViewManager that built the
     * view, used later for property, child and layout decisions.
     */
    public SparseArray<ViewManager> viewManagersByTag = new SparseArray<>();

    public NsrSizeListener sizeListener;
    /**
     * Holds pendingTasks, which release runs, and tasksByTag, per-tag task sets that createView
     * seeds, synchronouslyReplaceId re-keys and bindForNsrView runs.
     */
    public NsrReactContext callbackRegistry;

    public ArrayList<NsrConfig> pendingOps;
    /**
     * Consumed and nulled by flushExtraUIData; each entry names a tag whose view gets extra UI
     * data.
     */
    public ArrayList<NodeInfo> pendingExtraUIData;
    /**
     * cancelStart always clears this, whether or not it sends a cancel.
     */
    public ThemedReactContext pendingUpdate;
    /**
     * Lets cancelStart and finishNsr pass trackingInfo to rootView.r only once; neither method
     * resets it to false.
     */
    public boolean cancelSent;
    public String logTag = TAG;
    public boolean isStarted = false;
    public boolean isDestroyed = false;
    /**
     * Static, so a single lazily created instance is shared by every manager; see getGson.
     */
    public static Gson gson;
    /**
     * Static pool shared by all managers, created on first getExecutor call.
     */
    public static Executor executor;
    public ViewManagerRegistry viewManagerCache;
    /**
     * updateLayout reads saved nodes from it; release clears its nodes and then drops the
     * registry.
     */
    public ViewNodeRegistry nodeInfoCache;
    public NsrMatchReport trackingInfo;
    /**
     * Both types are reset to DEFAULT by release; isNsrStartOrBuild reads them.
     */
    public NsrType nsrType = NsrType.DEFAULT;
    public NsrType startType = NsrType.DEFAULT;
    public boolean reuseEnabled;
    public NsrTemplateHost listener;

    /**
     * When true, notifyNsrMatchFailed and collectSizeNotMatchInfo are not sent; removal and
     * size-change notifications are still sent.
     */
    public boolean skipMismatchReport;

    /**
     * Returns null here; subclasses can supply per-node extra data.
     */
    public Object getNodeExtra(BridgeCallback nodeWrapper) {
        return null;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * True when nsrType is NSR_START or when startType is at either build stage, start or end.
     */
    public boolean isNsrStartOrBuild() {
        return nsrType == NsrType.NSR_START || startType == NsrType.BUILD_NSR_NODE_START || startType == NsrType.BUILD_NSR_NODE_END;
    }

    /**
     * Field initializers such as viewsByTag run before this body, so they exist even when
     * PatchProxy takes over the constructor.
     */
    public NsrManager(Context context, List<ViewManagerPackage> sourceNodes, NsrContextListener listener, boolean skipMismatchReport,
                      NsrTemplateHost hostSnapshot, boolean reuseEnabled) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{context, sourceNodes, listener,
                Boolean.valueOf(skipMismatchReport), hostSnapshot, Boolean.valueOf(reuseEnabled)}, this, NsrManager.class, "1")) {
            return;
        }
        // Copies the caller's entries into a new list, so later adds or removes on the caller's
        // list do not change the packages this manager resolves view managers from.
        this.sourceNodes = new ArrayList<>();
        this.sourceNodes.addAll(sourceNodes);
        this.context = context;
        this.nodeInfoCache = new ViewNodeRegistry();
        this.trackingInfo = new NsrMatchReport();
        // The registry receives this manager and the context listener; createView later passes it
        // to ViewManager.createView as the context.
        this.callbackRegistry = new NsrReactContext(context, this, listener);
        this.skipMismatchReport = skipMismatchReport;
        this.listener = hostSnapshot;
        this.reuseEnabled = reuseEnabled;
    }

    public void setExtraParams(Map<String, Object> params) {
    }

    /**
     * Copies the identity into trackingInfo as well, so match reports carry the bundle id,
     * component name and version.
     */
    public void setNsrInfo(String bundleId, String componentName, int versionCode, String monitorName) {
        if (PatchProxy.isSupport(NsrManager.class)
                && PatchProxy.applyVoidFourRefs(bundleId, componentName, versionCode, monitorName, this, NsrManager.class, "6")) {
            return;
        }
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.versionCode = versionCode;
        trackingInfo.mBundleID = bundleId;
        trackingInfo.mComponentName = componentName;
        trackingInfo.mVersionCode = versionCode;
        logInfo("setNsrInfo bundleId:" + bundleId + " componentName:" + componentName + " versionCode:" + versionCode + " bundlePath:" + monitorName);
    }

    /**
     * Does nothing without a root view.
     */
    public void onRootViewReady() {
        if (PatchProxy.applyVoid(this, NsrManager.class, "12")) {
            return;
        }
        if (rootView != null) {
            rootView.q();
        }
    }

    /**
     * A cancel is sent only while started, not destroyed and not already sent; the cancel
     * timestamp is recorded on trackingInfo before the report is passed on.
     */
    public void cancelStart() {
        if (PatchProxy.applyVoid(this, NsrManager.class, "8")) {
            return;
        }
        pendingUpdate = null;
        if (!cancelSent && rootView != null && isStarted && !isDestroyed) {
            trackingInfo.mCancelStartTimeStamp = System.currentTimeMillis();
            cancelSent = true;
            rootView.r(trackingInfo);
        }
    }

    /**
     * For each pending entry, looks up the manager and view by tag and passes the entry's name to
     * updateExtraUIData; a tag with no stored manager throws NullPointerException.
     */
    public void flushExtraUIData() {
        if (PatchProxy.applyVoid(this, NsrManager.class, "19")) {
            return;
        }
        if (pendingExtraUIData == null) {
            return;
        }

        for (NodeInfo nodeInfo : pendingExtraUIData) {
            viewManagersByTag.get(nodeInfo.tag).updateExtraUIData(viewsByTag.get(nodeInfo.tag), nodeInfo.name);
        }

        // Nulled after use, so a second call returns at the null check above.
        pendingExtraUIData = null;
    }

    /**
     * 执行所有待执行的任务，结束NSR并清空缓存的状态
     */
    public void release() {
        // Order matters: queued tasks run first while the views and registries still exist, then
        // finishNsr(true) reports, and only then is state dropped.
        if (PatchProxy.applyVoid(this, NsrManager.class, "22")) {
            return;
        }

        // Unless PatchProxy handles this for the registry, every queued task runs once and both
        // the task list and the per-tag map are emptied, so no task survives release.
        if (!PatchProxy.applyVoid(callbackRegistry, NsrReactContext.class, "2")) {
            for (Runnable runnable : callbackRegistry.pendingTasks) {
                runnable.run();
            }
            callbackRegistry.pendingTasks.clear();
            callbackRegistry.tasksByTag.clear();
        }
        // Success path: besides rootView.o, this sends the cancel report through rootView.r unless
        // cancelStart already did.
        finishNsr(true);
        isStarted = false;
        isDestroyed = true;
        rootNode = null;
        nodeInfoCache.nodes.clear();
        sizeListener = null;
        viewManagerCache = null;
        pendingExtraUIData = null;
        sourceNodes = null;
        // From here on, getViewByTag, updateLayout, manageChildren and transferViewsToManager
        // would throw NullPointerException on these maps, so the instance cannot be rebuilt in
        // place.
        viewsByTag = null;
        viewManagersByTag = null;
        rootNode = null;
        nodeInfoCache = null;
        startType = nsrType = NsrType.DEFAULT;
    }

    /**
     * Looks only at the direct parent: an unattached view, or one whose parent is any other
     * ViewGroup, gives false.
     */
    public final boolean isNsrManagedView(View uiView) {
        Object result = PatchProxy.applyOneRefs(uiView, this, NsrManager.class, "30");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        if (uiView.getParent() != null) {
            if (uiView.getParent() instanceof NsrHostParent || uiView.getParent() instanceof NsrViewGroup) {
                return true;
            }
        }

        return false;
    }

    public void logInfo(String log) {
        if (PatchProxy.applyVoidOneRefs(log, this, NsrManager.class, "38")) {
            return;
        }
        Logger.info(logTag, log);
    }

    /**
     * SparseArray.get gives null for an unknown tag, and after transferViewsToManager every tag is
     * unknown.
     */
    public View getViewByTag(int tag){
        Object result = PatchProxy.applyInt(NsrManager.class, "39", this, tag);
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return viewsByTag.get(tag);
    }

    /**
     * Iterating by index with keyAt visits every stored tag once; each view and its manager go
     * under the same tag into the target manager's a and b maps unless its PatchProxy hook handles
     * the pair.
     */
    public void transferViewsToManager(NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidOneRefs(mNativeViewsManager, this, NsrManager.class, "20")) {
            return;
        }
        // A null target leaves both local arrays untouched, so the views stay available here.
        if (mNativeViewsManager == null) {
            logInfo("updateNsrViewsAndManagers error!");
            return;
        }

        // transfer
        for (int i = 0; i < viewsByTag.size(); i++) {
            int tag = viewsByTag.keyAt(i);
            View view = viewsByTag.get(tag);
            ViewManager viewManager = viewManagersByTag.get(tag);
            if (!PatchProxy.applyVoidIntObjectObject(NativeViewHierarchyManager.class, "13", mNativeViewsManager, tag, view, viewManager)) {
                mNativeViewsManager.a.put(tag, view);
                mNativeViewsManager.b.put(tag, viewManager);
            }
        }

        // Clearing after the loop, not inside it, keeps the indices used by keyAt valid during
        // iteration.
        viewsByTag.clear();
        viewManagersByTag.clear();
    }

    /**
     * With a root view, trackingInfo always goes to rootView.o; a successful finish also sends it
     * once through rootView.r, sharing the cancelSent guard with cancelStart.
     */
    public void finishNsr(boolean success) {
        if (PatchProxy.applyVoidBoolean(NsrManager.class, "11", this, success)) {
            return;
        }

        if (rootView != null) {
            rootView.o(trackingInfo);
            if (success) {
                if (!cancelSent) {
                    cancelSent = true;
                    rootView.r(trackingInfo);
                }
            }
        }
    }

    /**
     * Depth-first build: any existing view for the tag is detached, this node's view is created,
     * non-virtual children are built recursively and their tags collected, then children are
     * attached and the node is positioned. Children are created before setChildren runs, so each
     * tag passed to it already has a view.
     */
    public final void createViewRecursive(BridgeCallback nodeWrapper, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidTwoRefs(nodeWrapper, mNativeViewsManager, this, NsrManager.class, "24")) {
            return;
        }

        if (rootView != null) {
            int tag = nodeWrapper.getShadowNode().getReactTag();
            NsrShadowNode info = nodeWrapper.getShadowNode();
            if (SwitchFlags.debugLog) {
                Logger.info(logTag, "createViewRecursive tag:" + tag + " class:" + info.getViewClass());
            }
            WritableNativeArray children = new WritableNativeArray();
            // If b returns a view for this tag, it is detached from its current parent first, so
            // the rebuilt view is not left attached twice.
            View viewToManage = mNativeViewsManager.b(tag);
            if (viewToManage != null) {
                removeViewFromParent(viewToManage, mNativeViewsManager);
            }
            createShadowView(info, mNativeViewsManager);
            // Runs even for a virtual node: its non-virtual children are still created, but the
            // isVirtual return below skips attaching and positioning them under this node.
            for (int i = 0; i < nodeWrapper.getChildCount(); i++) {
                BridgeCallback child = nodeWrapper.getChildAt(i);
                if (!child.getShadowNode().isVirtual()) {
                    createViewRecursive(child, mNativeViewsManager);
                    children.pushInt(child.getShadowNode().getReactTag());
                }
            }

            if (info.isVirtual()) {
                return;
            }

            // 因为createView和createChild分开调用，所以重新管理父子节点的关系
            if (children.size() != 0) {
                if (SwitchFlags.debugLog) {
                    Logger.info(logTag, "createViewRecursive setChildren tag:" + tag + " " + Arrays.toString(children.toArrayList().toArray()));
                }
                setChildren(tag, children, mNativeViewsManager);
            }
            NsrShadowNode parentNsrShadowNode = info.getLayoutParent();
            // No layout parent gives pTag 0; a node flagged as an NSR shadow node is parented to
            // the root view tag instead, whatever its layout parent.
            int pTag = parentNsrShadowNode != null ? parentNsrShadowNode.getReactTag() : 0;
            if (info.isNsrShadowNode()) {
                pTag = rootView.getRootViewTag();
            }

            // With pTag 0 there is no parent to position against, so layout is skipped; a
            // parentless node that is not an NSR shadow node stays unpositioned.
            if (pTag == 0) {
                return;
            }

            // 自布局 计算
            if (info.getSelfLayoutFlag()) {
                // Self-layout nodes recompute their layout through
                // synchronouslyUpdateLayoutInfoForKdsList before the frame is applied below.
                if (SwitchFlags.debugLog) {
                    Logger.info(logTag, "createViewRecursive SelfLayout tag:" + info.getReactTag());
                }
                info.synchronouslyUpdateLayoutInfoForKdsList(mNativeViewsManager.N(info.getReactTag()),
                        mNativeViewsManager.b(info.getReactTag()));
            }

            // updateSize需要递归完成于所有View创建之后
            if (SwitchFlags.debugLog) {
                Logger.info(logTag, "createViewRecursive updatePosition"
                        + " tag:" + tag + " pTag:" + pTag + " x:" + info.getScreenXToUI() + " y:" + info.getScreenYToUI()
                        + " width:" + info.getScreenWidth() + " height:" + info.getScreenHeight());
            }
            // The frame uses the shadow node's screen-relative x, y, width and height, applied
            // against pTag.
            updateViewLayout(pTag, info.getReactTag(), info.getScreenXToUI(), info.getScreenYToUI(), info.getScreenWidth(), info.getScreenHeight(), mNativeViewsManager);
        }
    }

    // Creates the native view of a non-virtual shadow node and applies its sync styles
    private void createShadowView(NsrShadowNode info, NativeViewHierarchyManager mNativeViewsManager) {
        // Virtual nodes get no native view, matching the skip in createViewRecursive.
        if (PatchProxy.applyVoidTwoRefs(info, mNativeViewsManager, this, NsrManager.class, "25")) {
            return;
        }

        if (info.isVirtual()) {
            return;
        }
        mNativeViewsManager.z(info.getThemedContext(), info.getReactTag(), info.getViewClass(), info.getStylesMap());
        if (info.getSyncUpdateStylesMap() != null) {
            // The sync style map is copied into a new JavaOnlyMap and wrapped so it can be passed
            // as a ReactStylesDiffMap after the view exists.
            JavaOnlyMap syncStyles = new JavaOnlyMap(info.getSyncUpdateStylesMap());
            ReactStylesDiffMap syncProps = new ReactStylesDiffMap(syncStyles);
            mNativeViewsManager.v(info.getReactTag(), syncProps);
        }
    }

    /**
     * Must run on the UI thread and does nothing without a root view; an unknown class name logs
     * and returns, closing the trace section so begin and end stay balanced.
     */
    public void createView(int index, String name, ReactStylesDiffMap props, ReactStylesDiffMap syncProps) {
        if (PatchProxy.isSupport(NsrManager.class)
                && PatchProxy.applyVoidFourRefs(index, name, props, syncProps, this, NsrManager.class, "14")) {
            return;
        }
        UiThreadUtil.assertOnUiThread();
        if (rootView == null) {
            return;
        }

        // The registry is built lazily on first use from sourceNodes and callbackRegistry.
        ViewManager viewManager = getViewManagerCache().getViewManager(name);
        TraceMessage.beginSection(0L, "NsrManager_createView").intArg("tag", index).stringArg("className", name).flush();
        if (viewManager == null) {
            logInfo("KdsNsr Trying to get ViewManager with tag:" + index + " className:" + name + ", but its Manager is null!");
            TraceTimer.endSection(0L, "NsrManager_createView");
            return;
        }

        View view = viewManager.createView(callbackRegistry, null, null, null);
        // Seeds an empty task set for the tag unless one exists, so tasks can be queued for it and
        // synchronouslyReplaceId can move them instead of logging a missing-set error.
        if (!PatchProxy.applyVoidInt(NsrReactContext.class, "3", callbackRegistry, index)
                && callbackRegistry.tasksByTag.get(index) == null) {
            HashSet<Runnable> tasks = new HashSet<>();
            callbackRegistry.tasksByTag.put(index, tasks);
        }
        TraceTimer.endSection(0L, "NsrManager_createView");
        viewsByTag.put(index, view);
        viewManagersByTag.put(index, viewManager);
        // The view id equals its tag; removeViewFromParent, dealReUseFailure and the match check
        // in reuseOrUpdateView all rely on getId returning the tag.
        view.setId(index);
        TraceMessage.beginSection(0L, "NsrManager_updateProperties").intArg("tag", index).stringArg("className", name).flush();
        if (props != null) {
            viewManager.updateProperties(view, props);
        }

        if (syncProps != null) {
            // Applied after props, so for a key present in both maps the syncProps value is set
            // last.
            viewManager.updateProperties(view, syncProps);
        }
        TraceTimer.endSection(0L, "NsrManager_updateProperties");
    }

    private void setChildren(int tag, WritableNativeArray children, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidIntObjectObject(NsrManager.class, "26", this, tag, children, mNativeViewsManager)) {
            return;
        }

        // An empty list is skipped here as well, even though createViewRecursive already checks
        // the size before calling.
        if (children.size() == 0) {
            return;
        }
        mNativeViewsManager.f(tag, children);
    }

    /**
     * Forwards the parent tag, tag and frame unchanged to the hierarchy manager's k.
     */
    private void updateViewLayout(int parentTag, int tag, int x, int y, int width, int height, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(parentTag),
                Integer.valueOf(tag), Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(width),
                Integer.valueOf(height), mNativeViewsManager}, this, NsrManager.class, "27")) {
            return;
        }

        mNativeViewsManager.k(parentTag, tag, x, y, width, height);
    }

    /**
     * r and b are a width and a height, not right and bottom edges. Example: l=10, t=20, r=100,
     * b=50 measures the view at exactly 100x50 and lays it out at (10, 20, 110, 70). The tag must
     * be in viewsByTag, or measure throws NullPointerException.
     */
    public void updateLayout(int parentTag, int tag, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(parentTag),
                Integer.valueOf(tag), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r),
                Integer.valueOf(b)}, this, NsrManager.class, "18")) {
            return;
        }

        if (SwitchFlags.debugLog) {
            Logger.info(logTag, "updateLayout tag:" + tag + " parentTag:" + parentTag + " width:" + r + " height:" + b);
        }

        // Only when this manager is a c_2, the cached ViewNode for the tag records the new frame;
        // that node must exist, or the field writes throw.
        if (this instanceof com.facebook.react.views.nsr.uimanager.c_2) {
            ViewNode template = nodeInfoCache.getNode(tag);
            template.mX = l;
            template.mY = t;
            template.mWidth = r;
            template.mHeight = b;
        }

        UiThreadUtil.assertOnUiThread();
        View viewToUpdate = viewsByTag.get(tag);
        viewToUpdate.measure(View.MeasureSpec.makeMeasureSpec(r, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(b, View.MeasureSpec.EXACTLY));
        ViewParent parent = viewToUpdate.getParent();
        // A TouchErrorListener parent is asked to lay out again after the child is remeasured.
        if (parent instanceof TouchErrorListener) {
            parent.requestLayout();
        }
        // A parent tag ending in digit 1 counts as a root: 11 or 21 lays the child out directly,
        // while 12 goes through the parent-manager check.
        boolean isRootTag = parentTag % 10 == 1;
        if (!isRootTag) {
            ViewManager parentViewManager = viewManagersByTag.get(parentTag);
            // A non-root parent whose manager is not a CustomLayoutChildren is rejected with
            // IllegalViewOperationException; one that lays out its own children leaves this view
            // measured but not laid out.
            if (!(parentViewManager instanceof CustomLayoutChildren)) {
                throw new IllegalViewOperationException(
                        "Trying to use view with tag " + parentTag + " as a parent, but its Manager doesn't implement IViewManagerWithChildren");
            }
            CustomLayoutChildren parentViewManagerWithChildren = (CustomLayoutChildren) parentViewManager;

            if (parentViewManagerWithChildren != null && !parentViewManagerWithChildren.needsCustomLayoutForChildren()) {
                viewToUpdate.layout(l, t, r + l, b + t);
            }
        } else {
            viewToUpdate.layout(l, t, r + l, b + t);
        }
    }

    /**
     * Acts only on an attached view: it is removed from its ViewGroup parent and its id, which
     * equals its tag, is passed to the hierarchy manager's M.
     */
    public void removeViewFromParent(View viewToManage, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidTwoRefs(viewToManage, mNativeViewsManager, this, NsrManager.class, "36")) {
            return;
        }

        if (viewToManage.getParent() != null) {
            ViewGroup parent = (ViewGroup) viewToManage.getParent();
            if (parent != null) {
                parent.removeView(viewToManage);
            }
            mNativeViewsManager.M(viewToManage.getId());
        }
    }

    /**
     * Adds already created views under the parent with this tag at the given child indices, in
     * array order; a null array, an unknown parent tag or a missing manager makes it a no-op. The
     * parent view must be a ViewGroup and its manager a ViewGroupManager, or the casts throw
     * ClassCastException.
     */
    public void manageChildren(int tag, ViewIndexPair[] addViewIndices) {
        if (PatchProxy.applyVoidIntObject(NsrManager.class, "17", this, tag, addViewIndices)) {
            return;
        }

        if (addViewIndices == null) {
            return;
        }

        View viewToManage = viewsByTag.get(tag);
        if (viewToManage == null) {
            return;
        }

        ViewGroup viewToManageGroup = (ViewGroup) viewToManage;
        ViewGroupManager viewManager = (ViewGroupManager) viewManagersByTag.get(tag);
        if (viewManager == null) {
            return;
        }

        for (int i = 0; i < addViewIndices.length; i++) {
            int indexToAdd = addViewIndices[i].childIndex;

            View viewToAdd = viewsByTag.get(addViewIndices[i].viewTag);
            // Children not yet created by createView are skipped silently instead of failing the
            // whole batch.
            if (viewToAdd != null) {
                if (SwitchFlags.debugLog) {
                    Logger.info("KdsNsr", "manageChildren parent:" + tag + " child:" + addViewIndices[i].viewTag + " index:" + indexToAdd);
                }
                viewManager.addView(viewToManageGroup, viewToAdd, indexToAdd);
            }
        }
    }

    /**
     * Lazily creates one static Gson and returns it to every manager.
     */
    public synchronized Gson getGson() {
        Object result = PatchProxy.apply(this, NsrManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (Gson) result;
        }

        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Lazily creates one pool shared by every manager, guarded by the class lock. With one core
     * and one maximum thread and an unbounded LinkedBlockingQueue, submitted tasks run one at a
     * time in submission order and are not rejected for lack of capacity.
     */
    public synchronized Executor getExecutor() {
        Object result = PatchProxy.apply(this, NsrManager.class, "4");
        if (result != PatchProxyResult.class) {
            return (Executor) result;
        }

        synchronized (NsrManager.class) {
            if (executor == null) {
                ThreadFactory threadFactory = new PriorityNamedThreadFactory(10, "NsrCacheExecutor", true);
                executor = new ThreadPoolExecutor(1, 1, 180L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            }

            return executor;
        }
    }

    /**
     * Empty hooks from here on (batch completion, custom events, restore, size change, start) do
     * nothing unless a subclass overrides them.
     */
    public void onBatchComplete() {
    }

    public void onCustomEvent(int viewTag, Object eventMap) {
    }

    /**
     * Built once from sourceNodes and callbackRegistry and reused, so createView's lookups share
     * one registry.
     */
    public ViewManagerRegistry getViewManagerCache() {
        Object result = PatchProxy.apply(this, NsrManager.class, "13");
        if (result != PatchProxyResult.class) {
            return (ViewManagerRegistry) result;
        }

        if (viewManagerCache == null) {
            this.viewManagerCache = new ViewManagerRegistry(sourceNodes, callbackRegistry);
        }

        return viewManagerCache;
    }

    /**
     * Shifts a tag by one million, for example 42 becomes 1000042; tags above Integer.MAX_VALUE
     * minus one million wrap to negative values.
     */
    public int toNsrTag(int viewTag) {
        return viewTag + 1000000;
    }

    public int getWidthMeasureSpec() {
        Object result = PatchProxy.apply(this, NsrManager.class, "41");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A size of 0 with UNSPECIFIED mode lets the view choose its own width.
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public int getHeightMeasureSpec() {
        Object result = PatchProxy.apply(this, NsrManager.class, "40");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Mode 0 is the value of MeasureSpec.UNSPECIFIED, so this matches the width spec above.
        return View.MeasureSpec.makeMeasureSpec(0, 0);
    }

    public void onRestoreInstanceState(Bundle instanceState) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onNsrStart() {
    }

    /**
     * Entry point for reconciling a shadow tree against a saved ViewNode tree; nothing happens
     * without a shadow node or a root view.
     */
    public void updateViewRecursive(ThemedReactContext parent, ViewNode mNsrViewTree, BridgeCallback shadowNode,
                                    NativeViewHierarchyManager hierarchyManager, boolean onlyUpdateTag) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{parent, mNsrViewTree, shadowNode,
                hierarchyManager, Boolean.valueOf(onlyUpdateTag)}, this, NsrManager.class, "28")) {
            return;
        }
        if (shadowNode == null) {
            return;
        }

        if (rootView == null) {
            return;
        }

        if (SwitchFlags.debugLog) {
            if (mNsrViewTree != null) {
                Logger.info(logTag, "updateViewRecursive " + mNsrViewTree.mTag + "(" + mNsrViewTree.mClassName + ") =>"
                        + shadowNode.getShadowNode().getReactTag() + "（" + shadowNode.getShadowNode().getViewClass() + ")");
            } else {
                Logger.info(logTag, "updateViewRecursive toNodeWrapper = null "
                        + shadowNode.getShadowNode().getReactTag() + "（" + shadowNode.getShadowNode().getViewClass() + ")");
            }
        }

        String parentTag = null;
        // With a saved tree, its monitor name seeds the reporting tag, and any view b returns for
        // the shadow root's tag is detached before matching starts.
        if (mNsrViewTree != null) {
            parentTag = mNsrViewTree.mMonitorName;
            View viewToManage = hierarchyManager.b(shadowNode.getShadowNode().getReactTag());
            if (viewToManage != null) {
                removeViewFromParent(viewToManage, hierarchyManager);
            }
        }

        // Matching starts at the root view, child index 0, with no parent nodes on either side.
        reuseOrUpdateView(parent, rootView, hierarchyManager,
                null, null, mNsrViewTree, shadowNode,
                0, onlyUpdateTag, parentTag);
        // One requestLayout after the whole recursive pass, rather than one per changed node.
        rootView.requestLayout();
    }

    public final void reuseOrUpdateView(ThemedReactContext parent, ViewGroup parentView, NativeViewHierarchyManager mNativeViewsManager,
                                        BridgeCallback fromParentNsr, ViewNode toParentNsr,
                                        ViewNode toNode, @NonNull BridgeCallback fromNode,
                                        int index, boolean onlyUpdateTag, String parentTag) {

        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{parent, parentView, mNativeViewsManager,
                fromParentNsr, toParentNsr, toNode, fromNode, Integer.valueOf(index), Boolean.valueOf(onlyUpdateTag), parentTag},
                this, NsrManager.class, "31")) {
            return;
        }

        // Virtual shadow nodes have no native view, so there is nothing to match or rebuild for
        // them.
        if (parentView == null || fromNode.getShadowNode().isVirtual()) {
            return;
        }

        boolean isNsrHostView = isNsrManagedView(parentView);
        View toUpdate;
        // Under an NSR-managed parent the candidate is found by the saved node's tag; under any
        // other parent it is the child at the same position.
        if (toNode != null && isNsrHostView) {
            toUpdate = mNativeViewsManager.b(toNode.mTag);
        } else {
            toUpdate = parentView.getChildAt(index);
        }

        // A match needs the same view class and either a candidate whose id equals the saved tag
        // or an NSR-managed parent. Example: both classes equal and mTag 12; under a plain
        // ViewGroup, a child at this index with id 12 matches, while id 13 does not.
        boolean match = toNode != null && fromNode.getShadowNode().getViewClass().equals(toNode.mClassName)
                && ((toUpdate != null && toUpdate.getId() == toNode.mTag) || isNsrHostView);

        // 更新properties
        if (match && mNativeViewsManager.b(toNode.mTag) != null) {
            // Each saved node is updated and bound only once, because bindForNsrView sets
            // mHasBind; later passes skip to reconciling its children.
            if (!toNode.mHasBind) {
                updateSingleViewRecursive(fromParentNsr, toNode, fromNode, mNativeViewsManager, parentTag);
                bindForNsrView(parent, mNativeViewsManager, toNode, fromNode, onlyUpdateTag);
            }

            if (toUpdate instanceof ViewGroup) {
                ViewGroup toUpdateGroup = (ViewGroup) toUpdate;
                ViewManager updateViewManager = mNativeViewsManager.N(toUpdate.getId());
                if (updateViewManager instanceof ViewGroupManager) {
                    ViewGroupManager updateParentGroupManager = (ViewGroupManager) updateViewManager;
                    int toUpdateUIChildCount = updateParentGroupManager.getChildCount(toUpdateGroup);
                    // Surplus trailing UI children are removed from the last index down, so
                    // remaining indices stay valid. Example: 5 UI children and 3 shadow children
                    // remove index 4, then 3. Each removal reports the saved child as removed and,
                    // unless suppressed, a match failure.
                    if (fromNode.getChildCount() < toUpdateUIChildCount) {
                        int[] indicesToRemove = new int[1];
                        for (int i = toUpdateUIChildCount - 1; i >= fromNode.getChildCount(); i--) {
                            if (SwitchFlags.debugLog) {
                                Logger.info(logTag, "reUseUIView reUse success removeTag = "
                                        + toNode.getChildAt(i) + " index:" + i);
                            }
                            ViewNode toNodeChild = toNode.getChildAt(i);
                            if (toNodeChild != null) {
                                trackingInfo.notifyViewOrSubViewRemoved(toNodeChild.mMonitorName, toNodeChild);
                            }

                            if (!skipMismatchReport) {
                                trackingInfo.notifyNsrMatchFailed(fromParentNsr, toParentNsr, toNode, fromNode);
                            }
                            indicesToRemove[0] = i;
                            // 移除多余的View
                            mNativeViewsManager.u(toUpdateGroup.getId(), indicesToRemove, null, null, null);
                        }
                    }
                }

                BridgeCallback fromChild;
                ViewNode toChild = null;
                String curParentTag = parentTag;
                // Children are paired by position; where the saved tree has fewer children,
                // toChild is null and that child takes the mismatch path and is rebuilt.
                for (int i = 0; i < fromNode.getChildCount(); i++) {
                    fromChild = fromNode.getChildAt(i);
                    if (fromChild.getShadowNode() == null || fromChild.getShadowNode().isVirtual()) {
                        continue;
                    }
                    if (toNode != null && toNode.getChildCount() > i) {
                        toChild = toNode.getChildAt(i);
                    } else {
                        toChild = null;
                    }
                    // A child without its own monitor name inherits the latest sibling's name, not
                    // the parent's. Example: parent "A", child 0 named "B", child 1 unnamed, so
                    // child 1 reports under "B".
                    String monitorName = curParentTag;
                    if (toChild != null && toChild.mMonitorName != null) {
                        monitorName = toChild.mMonitorName;
                    }
                    reuseOrUpdateView(parent, toUpdateGroup, mNativeViewsManager,
                            fromNode, toNode, toChild, fromNode.getChildAt(i), i, onlyUpdateTag, monitorName);
                    curParentTag = monitorName;
                }
            }
        } else {
            if (onlyUpdateTag) {
                // 只更新Tag时候只匹配一次
                return;
            }
            // Mismatch path: a failure is reported unless suppressed, then every parent child from
            // this index onward is removed and the shadow subtree is rebuilt at this index.
            if (!skipMismatchReport) {
                trackingInfo.notifyNsrMatchFailed(fromParentNsr, toParentNsr, toNode, fromNode);
            }
            // The parent's manager, looked up through N, must be a ViewGroupManager, or the cast
            // throws ClassCastException.
            ViewGroupManager updateParentGroupManager = (ViewGroupManager) mNativeViewsManager.N(parentView.getId());
            int parentChildCount = updateParentGroupManager.getChildCount(parentView);
            int[] indicesToRemove = new int[1];
            NsrShadowNode fromTagInfo = fromNode.getShadowNode();
            if (SwitchFlags.debugLog) {
                Logger.info(logTag, "reUseUIView failed fromTag:" + fromTagInfo.getReactTag()
                        + " fromName:" + fromTagInfo.getViewClass()
                        + " toTag:" + (toNode != null ? toNode.mTag : 0) + "toName:" + (toNode != null ? toNode.mClassName : "null")
                        + " nativeChildCount:" + fromNode.getChildCount() + " parentChildCount:" + parentView.getChildCount()
                        + " childViewCount:" + parentChildCount);
            }
            // 移除index之后的View
            for (int i = parentChildCount - 1; i >= index; i--) {
                if (SwitchFlags.debugLog) {
                    Logger.info(logTag, "reUseUIView reUse failure removeTag = "
                            + parentView.getChildAt(i).getId() + " index:" + index);
                }
                indicesToRemove[0] = i;
                mNativeViewsManager.u(parentView.getId(), indicesToRemove, null, null, null);
            }

            dealReUseFailure(parentView, fromNode, index, mNativeViewsManager);

            // Any mismatch, except on a node flagged to be skipped, marks the whole run as not
            // fully matched.
            if (!fromNode.getShadowNode().isSkipNsrShadowNode()) {
                trackingInfo.mFullMatch = false;
            }

            // The saved node, possibly null, is reported as removed under the reporting tag.
            if (parentTag != null) {
                trackingInfo.notifyViewOrSubViewRemoved(parentTag, toNode);
            }
        }
    }

    /**
     * Updates only this node; its children are handled by the loop in reuseOrUpdateView. The tag
     * is replaced first so the lookups by fromTag below find the reused view, then the reuse tag,
     * styles, self-layout and frame follow. With no parent shadow node, as at the root call, no
     * frame is applied here.
     */
    private void updateSingleViewRecursive(BridgeCallback parentNode, ViewNode toNode, BridgeCallback fromNode,
                                           NativeViewHierarchyManager mNativeViewsManager, String parentTag) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{parentNode, toNode, fromNode,
                mNativeViewsManager, parentTag}, this, NsrManager.class, "33")) {
            return;
        }
        if (rootView == null) {
            return;
        }
        NsrShadowNode fromTagInfo = fromNode.getShadowNode();
        if (SwitchFlags.debugLog) {
            Logger.info(logTag,
                    "updateSingleViewRecursive " + toNode.mTag + "(" + toNode.mClassName + ") =>"
                            + fromTagInfo.getReactTag() + "（" + fromTagInfo.getViewClass()
                            + ") props:" + (fromTagInfo.getStylesMap() != null ? fromTagInfo.getStylesMap().toString() : ""));
        }
        int fromTag = fromTagInfo.getReactTag();
        int toTag = toNode.mTag;
        synchronouslyReplaceId(toTag, fromTag, mNativeViewsManager);
        ViewManager fromViewManager = mNativeViewsManager.N(fromTag);
        View fromView = mNativeViewsManager.b(fromTag);
        fromViewManager.updateViewReuseTag(fromView, toNode.mTag, fromTag);
        synchronouslyUpdateViewOnUIThread(fromTag, fromTagInfo.getStylesMap(), mNativeViewsManager);
        if (fromTagInfo.getSelfLayoutFlag()) {
            if (SwitchFlags.debugLog) {
                Logger.info(logTag, "updateSingleViewRecursive selfLayout" + toNode.mTag + "=> newId:" + fromTag);
            }
            fromTagInfo.synchronouslyUpdateLayoutInfoForKdsList(fromViewManager, fromView);
        }
        if (parentNode != null) {
            int pTag = parentNode.getShadowNode().getReactTag();
            innerUpdateSize(toNode, fromNode, pTag, mNativeViewsManager, parentTag);
        }
    }

    /**
     * Detaches any view already built for the shadow tag, rebuilds the subtree with
     * createViewRecursive, then inserts the new view at index: through the hierarchy manager's u
     * with one ViewIndexPair under an NSR-managed parent, or by plain addView otherwise.
     */
    private void dealReUseFailure(ViewGroup parentView, BridgeCallback fromNode, int index,
                                  NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoidFourRefs(parentView, fromNode,
                index, mNativeViewsManager, this, NsrManager.class, "32")) {
            return;
        }
        int fromTag = fromNode.getShadowNode().getReactTag();
        if (SwitchFlags.debugLog) {
            Logger.info(logTag, "dealReUseFailure fromNode = " + fromTag + " parent:" + parentView.getId() + " index:" + index);
        }
        View viewToManage = mNativeViewsManager.b(fromTag);
        if (viewToManage != null) {
            removeViewFromParent(viewToManage, mNativeViewsManager);
        }

        createViewRecursive(fromNode, mNativeViewsManager);
        viewToManage = mNativeViewsManager.b(fromTag);
        if (viewToManage != null) {
            if (isNsrManagedView(parentView)) {
                // host view or nsr template view
                ViewIndexPair addViewIndice = new ViewIndexPair(fromTag, index);
                ViewIndexPair[] addViewIndices = new ViewIndexPair[1];
                addViewIndices[0] = addViewIndice;
                mNativeViewsManager.u(parentView.getId(), null, addViewIndices, null, null);
            } else {
                ((ViewGroup) parentView).addView(viewToManage, index);
            }
        }
    }

    private void bindForNsrView(ThemedReactContext context, NativeViewHierarchyManager mNativeViewsManager,
                                ViewNode toNodeWrapper, BridgeCallback fromNodeWrapper, boolean onlyUpdateTag) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{context, mNativeViewsManager,
                toNodeWrapper, fromNodeWrapper, Boolean.valueOf(onlyUpdateTag)}, this, NsrManager.class, "29")) {
            return;
        }

        // Marked first, so a reuse pass never binds the same saved node twice, even if the steps
        // below fail.
        toNodeWrapper.mHasBind = true;
        int tag = fromNodeWrapper.getShadowNode().getReactTag();
        // Unless PatchProxy handles it, the view and manager are looked up in the hierarchy
        // manager's a and b maps; if either is missing, only an error is logged.
        if (!PatchProxy.applyVoidObjectInt(NativeViewHierarchyManager.class, "14", mNativeViewsManager, context, tag)) {
            View view = mNativeViewsManager.a.get(tag);
            ViewManager viewManager = mNativeViewsManager.b.get(tag);
            if (view != null && viewManager != null) {
                viewManager.bindForNsrView(context, view, mNativeViewsManager.e);
            } else {
                Logger.error("KdsNsr", "bindForNsrView error");
            }
        }
        int boundTag = fromNodeWrapper.getShadowNode().getReactTag();
        if (!PatchProxy.applyVoidObjectInt(NsrReactContext.class, "4", callbackRegistry, context, boundTag)) {
            // The first bound context is kept in the registry; later binds do not replace it.
            if (callbackRegistry.reactContext == null) {
                callbackRegistry.reactContext = context;
            }
            // 绑定View后执行该tag下等待的任务
            Set<Runnable> tasks = callbackRegistry.tasksByTag.get(boundTag);
            if (context != null && tasks != null) {
                for (Runnable task : tasks) {
                    task.run();
                }
                tasks.clear();
            }
        }
        // In tag-only mode the saved node takes the new tag, so a later pass matches the view by
        // its current id.
        if (onlyUpdateTag) {
            toNodeWrapper.mTag = fromNodeWrapper.getShadowNode().getReactTag();
        }
    }

    /**
     * Compares the saved frame with the new one and reports a difference only when a reporting tag
     * is given; the new frame is applied either way. Example: saved 0,0,100,50 against new
     * 0,0,100,60 differs in height, so it is reported.
     */
    private void innerUpdateSize(ViewNode toNode, BridgeCallback fromNode, int parentTag,
                                 NativeViewHierarchyManager mNativeViewsManager, String parentTag2) {
        NsrShadowNode fromTagInfo = fromNode.getShadowNode();
        if (SwitchFlags.debugLog) {
            Logger.info(logTag, "innerUpdateSize tag:" + toNode.mTag + "(" + toNode.mClassName + ") =>"
                    + fromTagInfo.getReactTag() + "（" + fromTagInfo.getViewClass()
                    + ") x:" + fromTagInfo.getScreenXToUI() + " y:" + fromTagInfo.getScreenYToUI()
                    + " width:" + fromTagInfo.getScreenWidth() + " height:" + fromTagInfo.getScreenHeight());
        }

        int fromX = fromTagInfo.getScreenXToUI();
        int fromY = fromTagInfo.getScreenYToUI();
        int fromW = fromTagInfo.getScreenWidth();
        int fromH = fromTagInfo.getScreenHeight();
        if (parentTag2 != null && (toNode.mX != fromX || toNode.mY != fromY || toNode.mWidth != fromW || toNode.mHeight != fromH)) {
            trackingInfo.notifyViewOrSubViewSizeChanged(parentTag2, toNode, fromX, fromY, fromW, fromH);
            if (!skipMismatchReport) {
                trackingInfo.collectSizeNotMatchInfo(fromNode, toNode, fromX, fromY, fromW, fromH);
            }
        }
        mNativeViewsManager.k(parentTag, fromTagInfo.getReactTag(), fromX, fromY, fromW, fromH);
    }

    /**
     * Equal ids are a no-op. Otherwise the task set moves to the new key, for example from 12 to
     * 57, so tasks wait for the new tag; a missing set is only logged, and Q is still called.
     */
    private void synchronouslyReplaceId(int oldId, int newId, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidIntIntObject(NsrManager.class, "35", this, oldId, newId, mNativeViewsManager)) {
            return;
        }

        if (oldId != newId) {
            UiThreadUtil.assertOnUiThread();
            if (SwitchFlags.debugLog) {
                Logger.info(logTag, "synchronouslyReplaceId " + " oldId:" + oldId + "=> newId:" + newId);
            }
            if (!PatchProxy.applyVoidIntInt(NsrReactContext.class, "5", callbackRegistry, oldId, newId)) {
                Set<Runnable> tasks = callbackRegistry.tasksByTag.get(oldId);
                if (tasks == null) {
                    Logger.error("KdsNsr", "updateViewIdWithTargetId :: error targetId:" + newId + " id:" + oldId);
                } else {
                    callbackRegistry.tasksByTag.remove(Integer.valueOf(oldId));
                    callbackRegistry.tasksByTag.put(newId, tasks);
                }
            }
            mNativeViewsManager.Q(oldId, newId);
        }
    }

    /**
     * Must run on the UI thread; the styles go straight to the hierarchy manager's P.
     */
    private void synchronouslyUpdateViewOnUIThread(int fromTag, ReactStylesDiffMap styles, NativeViewHierarchyManager mNativeViewsManager) {
        if (PatchProxy.applyVoidIntObjectObject(NsrManager.class, "34", this, fromTag, styles, mNativeViewsManager)) {
            return;
        }

        UiThreadUtil.assertOnUiThread();
        mNativeViewsManager.P(fromTag, styles, true, false);
    }
}
