/*
 * Drives an NSR render: it rebuilds a cached view tree and shows it in rootView before normal
 * rendering takes over, and it snapshots the live shadow tree so a later run can reuse it.
 * buildNsrNodes parses cached template bytes into a ViewNode tree and records the template's
 * version and root measure specs. startNsr then runs on the UI thread and turns that tree into
 * real views with createViewTree. It does this only once node building has ended (startType is
 * BUILD_NSR_NODE_END) and the cached version equals versionCode. On success it replays queued
 * updates; on failure it applies the pending update through the shadow tree, deletes the cache
 * entry and clears its view maps. getNodeExtra and collectNsrNodes go the other way: they turn the
 * live shadow tree into an NsrTemplate. State is shared between threads through nsrType,
 * startType, rootNode and the tag maps.
 */
package com.facebook.react.views.nsr.uimanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.MetaDiskCacheManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.diskcache.MetaDiskCache;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import nsrcore.BaseNsrManager;
import app.nsr.core.NodeInfo;
import app.nsr.core.NsrConfig;
import app.nsr.core.NsrTemplate;
import app.nsr.core.SaveCacheTask;
import app.nsr.core.ViewNode;

import kds.switches.SwitchFlags;

import nightmode.NightModeHelper;

import ui.viewops.BridgeCallback;
import ui.viewops.NsrShadowNode;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import viewops.UpdateContext;
import viewops.ViewOpsFrameCallback;

import nsr.bridge.NsrExtraUiHost;
import nsr.bridge.NsrTemplateHost;
import nsr.bridge.NsrTemplateRegistry;

import trace.TraceBuilder;
import app.trace.TraceTimer;

import logging.NsrLog;

import tagutil.TagUtil;

import react.text.TextLayoutInfo;
import text.TextShadowNode;

import scroll.HorizontalParent;
import scroll.VerticalParent;

import nsroptions.NsrOptions;

import extras.ExtraProp;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Extends the base NSR manager with cache-key building, template parsing, view-tree creation and
 * frame polling.
 */
public class NsrManager extends BaseNsrManager {

    /**
     * Tag passed to every NsrLog call made here; the constructor sets it to a fixed value.
     */
    public String logTag;
    /**
     * Polls once per DISPATCH_UI frame until NSR can start; cancelStart unregisters it.
     */
    public NsrFrameCallback frameCallback;
    /**
     * Supplies userId and language for buildCacheKey; when null, the key is shorter and carries no
     * suffix.
     */
    public Map<String, Object> nsrParams;
    /**
     * Set before the worker task is queued, so setNsrInfo queues it at most once per instance,
     * even if queuing throws.
     */
    public boolean workerScheduled;
    /**
     * Appended to the cache key only when both nsrParams and this value are non-null.
     */
    public String nsrSuffix;
    /**
     * Version code of the parsed template; startNsr refuses to show the tree unless it equals
     * versionCode.
     */
    public int cacheVersion;
    /**
     * Both root values are measure specs, not pixel sizes: UNSPECIFIED with size 0 at first, then
     * replaced by the template's specs in buildNsrNodes.
     */
    public int rootMeasureWidth;
    public int rootMeasureHeight;

    /**
     * Static, so every NsrManager shares one disk cache; it is created on first use.
     */
    public static MetaDiskCache diskCache;

    /**
     * Lazily creates the shared cache under the class lock, rooted at the context's files
     * directory, so concurrent first calls from any instance create it once.
     */
    public synchronized MetaDiskCache getDiskCache() {
        // Patch hook used throughout: any result other than PatchProxyResult.class (or true for
        // void hooks) replaces the rest of the method body.
        Object apply = PatchProxy.apply(this, NsrManager.class, "5");
        if (apply != PatchProxyResult.class) {
            return (MetaDiskCache) apply;
        }
        synchronized (NsrManager.class) {
            if (diskCache == null) {
                diskCache = MetaDiskCache.create(null, context.getFilesDir().getAbsolutePath(), null);
            }
            return diskCache;
        }
    }

    /**
     * Returns a measure spec, so callers must read its size with View.MeasureSpec.getSize; it is
     * 0/UNSPECIFIED until a template is parsed.
     */
    @Override
    public int getHeightMeasureSpec() {
        // 返回测量的高
        return rootMeasureHeight;
    }

    @Override
    public int getWidthMeasureSpec() {
        // 返回测量的宽
        return rootMeasureWidth;
    }

    /**
     * Static; in buildNsrNodes, a template whose version equals this value skips the registry's
     * version-enabled check.
     */
    public static int lastVersionCode;

    /**
     * Frame callback that re-posts itself every DISPATCH_UI frame until NSR starts or a stop
     * condition is reached.
     */
    public class NsrFrameCallback extends ViewOpsFrameCallback {

        public NsrFrameCallback(ReactContext reactContext) {
            super(reactContext);
        }

        @Override
        public void doFrameGuarded(long frameTimeNanos) {
            if (PatchProxy.applyVoidLong(NsrFrameCallback.class, "1", this, frameTimeNanos)) {
                return;
            }
            // Starts NSR once the worker reports BUILD_NSR_NODE_END. Otherwise it re-posts only
            // while not destroyed, not started and with no build or NSR failure; after any of
            // those, polling ends because nothing posts it again.
            if (!isStarted && startType == NsrType.BUILD_NSR_NODE_END) {
                NsrLog.info(logTag, "doFrameGuarded startNsr");
                startNsr();
            } else if (!isDestroyed && !isStarted && startType != NsrType.BUILD_NSR_NODE_FAILED && nsrType != NsrType.NSR_FAILED) {
                ReactChoreographer.getInstance().postFrameCallback(ReactChoreographer.CallbackType.DISPATCH_UI, this);
            }
        }

    }

    /**
     * Takes the request params and cache-key suffix, then sets up measure specs and starts frame
     * polling.
     */
    public NsrManager(Context context, List<ExtraProp> extraProps, Map<String, Object> params, NsrOptions nsrOptions,
                      String nsrSuffix, boolean shouldCacheNsr, NsrTemplateHost nsrHost, boolean shouldUseExtraUI) {
        super(context, extraProps, nsrOptions, shouldCacheNsr, nsrHost, shouldUseExtraUI);
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{context, extraProps, params, nsrOptions, nsrSuffix,
                Boolean.valueOf(shouldCacheNsr), nsrHost, Boolean.valueOf(shouldUseExtraUI)}, this, NsrManager.class, "1")) {
            return;
        }
        logTag = "KdsNsrUI";
        // Size 0 with UNSPECIFIED lets the root measure freely until buildNsrNodes supplies the
        // template's real specs.
        rootMeasureWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootMeasureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        workerScheduled = false;
        nsrParams = params;
        frameCallback = new NsrFrameCallback(reactContext);
        // Initializes the choreographer before getInstance is used, then posts the first poll; a
        // patch under hook "15" replaces both steps.
        if (!PatchProxy.applyVoid(this, NsrManager.class, "15")) {
            ReactChoreographer.initialize();
            ReactChoreographer.getInstance().postFrameCallback(ReactChoreographer.CallbackType.DISPATCH_UI, frameCallback);
        }
        this.nsrSuffix = nsrSuffix;
    }

    @Override
    public void cancelStart() {
        if (PatchProxy.applyVoid(this, NsrManager.class, "16")) {
            return;
        }
        super.cancelStart();
        getExecutor().execute(new SaveCacheTask(this));
        ReactChoreographer.getInstance().removeFrameCallback(ReactChoreographer.CallbackType.DISPATCH_UI, frameCallback);
    }

    /**
     * Builds the disk-cache key from night mode, userId, language, bundle and component. For
     * example, mode 1, userId "42", language "en", bundle "home", component "Feed" and suffix "v2"
     * give "NSR_1_42_en_home_Feed_v2". A non-String userId becomes empty, giving
     * "NSR_1__en_home_Feed_v2". With null params the key is "NSR_1_home_Feed", and no suffix is
     * added.
     */
    public final String buildCacheKey() {
        Object apply = PatchProxy.apply(this, NsrManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        int defaultNightMode = NightModeHelper.getDefaultNightMode();
        Map<String, Object> params = this.nsrParams;
        if (params == null) {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(defaultNightMode);
            keyBuilder.append("_");
            keyBuilder.append(this.bundleId);
            keyBuilder.append("_");
            keyBuilder.append(this.componentName);
            return "NSR_" + keyBuilder.toString();
        }
        Object userIdValue = params.get("userId");
        if (!(userIdValue instanceof String)) {
            userIdValue = "";
        }
        String userId = (String) userIdValue;
        Object languageValue = this.nsrParams.get("language");
        if (!(languageValue instanceof String)) {
            languageValue = "";
        }
        String language = (String) languageValue;
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(defaultNightMode);
        keyBuilder.append("_");
        keyBuilder.append(userId);
        keyBuilder.append("_");
        keyBuilder.append(language);
        keyBuilder.append("_");
        keyBuilder.append(this.bundleId);
        keyBuilder.append("_");
        keyBuilder.append(this.componentName);
        return "NSR_" + keyBuilder.toString() + (this.nsrSuffix != null ? "_" + this.nsrSuffix : "");
    }

    /**
     * Runs on the UI thread and shows the parsed tree in rootView, or falls back to normal
     * rendering; the trace opened here is closed on every return path.
     */
    public void startNsr() {
        if (PatchProxy.applyVoid(this, NsrManager.class, "12")) {
            return;
        }
        TraceBuilder.start(0, "NsrManager_startNsr").putObject("mNsrTypeInUIThread", this.nsrType).putObject("mNsrTypeInWorkerThread", this.startType).putInt("mVersionCode", this.versionCode).commit();
        StringBuilder startLog = new StringBuilder();
        startLog.append("startNsr mNsrTypeInUIThread:");
        startLog.append(this.nsrType);
        startLog.append(" mNsrTypeInWorkerThread:");
        startLog.append(this.startType);
        startLog.append(" mVersionCode:");
        startLog.append(this.versionCode);
        logInfo(startLog.toString());
        if (!this.isDestroyed) {
            NsrType currentType = this.nsrType;
            // Returns without change when NSR has already started or ended, when the worker is
            // still building nodes, or when versionCode is -1.
            if (currentType == NsrType.NSR_START || currentType == NsrType.NSR_END || this.startType == NsrType.BUILD_NSR_NODE_START || this.versionCode == -1) {
                TraceTimer.endTrace(0, "NsrManager_startNsr");
                return;
            }
            /**
             * 放上屏
             */
            boolean notified = false;
            // Hook "13" can supply the notified result in place of the whole inline show step.
            Object apply = PatchProxy.apply(this, NsrManager.class, "13");
            if (apply != PatchProxyResult.class) {
                notified = (Boolean) apply;
            } else {
                // No parsed tree or no root view means failure. If the earlier failure was
                // VERSION_NOT_SUPPLY_NSR but the registry now enables this version, the failure is
                // reported through finishNsr(true).
                if (this.rootNode == null || this.rootView == null) {
                    StringBuilder nullLog = new StringBuilder();
                    nullLog.append("notifyNsr failed rootNsrNode is null?:");
                    nullLog.append(this.rootNode == null);
                    nullLog.append(" rootView is null?:");
                    nullLog.append(this.rootView == null);
                    logInfo(nullLog.toString());
                    this.nsrType = NsrType.NSR_FAILED;
                    if (this.trackingInfo.mFailedType == NsrFailedType.VERSION_NOT_SUPPLY_NSR.ordinal()
                            && NsrTemplateRegistry.getInstance().isVersionEnabled(this.bundleId, this.componentName, this.versionCode)) {
                        finishNsr(true);
                    }
                } else if (this.cacheVersion != this.versionCode) {
                    this.nsrType = NsrType.NSR_FAILED;
                    StringBuilder versionLog = new StringBuilder("notifyNsr failed cacheVersion:");
                    versionLog.append(this.cacheVersion);
                    versionLog.append(" mVersionCode:");
                    versionLog.append(this.versionCode);
                    logInfo(versionLog.toString());
                } else {
                    this.trackingInfo.mNsrStartTimeStamp = System.currentTimeMillis();
                    TraceBuilder.start(0, "NsrManager_notifyNsr").commit();
                    // Creates every view from rootNode down, replaces rootView's children with the
                    // root node's view, then measures with the template specs. isStarted and
                    // NSR_END are set only after all of these steps succeed.
                    try {
                        createViewTree(this.rootNode, this.rootView.getRootViewTag());
                        new JavaOnlyArray().pushInt(this.rootNode.mTag);
                        this.rootView.removeAllViews();
                        this.rootView.addView(viewsByTag.get(this.rootNode.mTag));
                        this.rootView.measure(this.rootMeasureWidth, this.rootMeasureHeight);
                        this.rootView.invalidate();
                        this.isStarted = true;
                        this.nsrType = NsrType.NSR_END;
                        onRootViewReady();
                        this.trackingInfo.mNsrEndTimeStamp = System.currentTimeMillis();
                        notified = true;
                    } catch (Exception e) {
                        this.trackingInfo.mFailedType = NsrFailedType.NSR_EXCEPTION.ordinal();
                        finishNsr(true);
                        this.nsrType = NsrType.NSR_FAILED;
                        StringBuilder errorLog = new StringBuilder("notifyNsr process failed e:");
                        errorLog.append(e);
                        errorLog.append(" trace:");
                        errorLog.append(Arrays.toString(e.getStackTrace()));
                        logInfo(errorLog.toString());
                    } finally {
                        TraceTimer.endTrace(0, "NsrManager_notifyNsr");
                    }
                }
            }
            // On success, the node tree is marked consumed and extra UI data queued by
            // createViewTree is flushed. Then every update queued while NSR ran is replayed: views
            // go to the hierarchy manager first, and each queued template is applied onto rootNode
            // through it.
            if (notified) {
                this.nsrType = NsrType.NSR_END;
                this.startType = NsrType.NSR_NODE_CONSUMED;
                logInfo("notifyNsr success");
                flushExtraUIData();
                if (this.pendingOps != null) {
                    transferViewsToManager(this.hierarchyManager);
                    for (NsrConfig nsrConfig : this.pendingOps) {
                        updateViewRecursive(this.pendingUpdate, this.rootNode, nsrConfig.template, this.hierarchyManager, true);
                    }
                    this.pendingOps = null;
                }
                finishNsr(false);
                TraceTimer.endTrace(0, "NsrManager_startNsr");
                return;
            }
            // Fallback path: the pending update is applied through the shadow tree when all three
            // parts exist. The cache entry is deleted so it is not reused, the tag maps are
            // cleared, and both state fields return to DEFAULT.
            this.nsrType = NsrType.NSR_FAILED;
            this.startType = NsrType.NSR_NODE_CONSUMED;
            if (!PatchProxy.applyVoid(this, NsrManager.class, "17")) {
                UpdateContext updateContext = this.pendingUpdate;
                if (!(updateContext == null || this.shadowTree == null || this.hierarchyManager == null)) {
                    updateViewRecursive(updateContext, this.rootNode, this.shadowTree, this.hierarchyManager, false);
                }
                MetaDiskCacheManager.getInstance().removeCodeCache(getDiskCache(), buildCacheKey());
                this.viewManagersByTag.clear();
                this.viewsByTag.clear();
                this.nsrType = NsrType.DEFAULT;
                this.startType = NsrType.DEFAULT;
                this.pendingUpdate = null;
            }
            TraceTimer.endTrace(0, "NsrManager_startNsr");
            return;
        }
        TraceTimer.endTrace(0, "NsrManager_startNsr");
    }

    /**
     * Parses a cached template buffer into the node tree. It returns false on a null buffer, bad
     * JSON, a version the registry does not enable, or a node whose parent cannot be found.
     */
    public boolean buildNsrNodes(ByteBuffer byteBuffer) {
        Object applyOneRefs = PatchProxy.applyOneRefs(byteBuffer, this, NsrManager.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (byteBuffer == null) {
            this.trackingInfo.mFailedType = NsrFailedType.GET_CACHE_FAILED.ordinal();
            finishNsr(true);
            logInfo("ByteBuffer is null!");
            return false;
        }
        this.trackingInfo.mSerializeStartTimeStamp = System.currentTimeMillis();
        TraceBuilder.start(0, "NsrManager_buildNsrNode").commit();
        NsrTemplate nsrTemplate;
        try {
            // Decodes the whole backing array as UTF-8 and keeps only the span from the first '{'
            // to the last '}'. If either brace is missing, substring throws; the catch then
            // records DESERIALIZE_FAILED.
            String content = new String(byteBuffer.array(), StandardCharsets.UTF_8);
            String json = content.substring(content.indexOf("{"), content.lastIndexOf("}") + 1);
            if (SwitchFlags.verboseLog) {
                NsrLog.debug(this.logTag, "buildNsrNode data:" + json);
            }
            TraceBuilder.start(0, "NsrManager_buildNsrNode_Serialized").commit();
            nsrTemplate = getGson().fromJson(json, NsrTemplate.class);
            TraceTimer.endTrace(0, "NsrManager_buildNsrNode_Serialized");
        } catch (Exception e) {
            this.trackingInfo.mFailedType = NsrFailedType.DESERIALIZE_FAILED.ordinal();
            logInfo("Serialize failed!");
            finishNsr(true);
            return false;
        }
        // Version gate: a disabled version deletes the cache entry and records
        // VERSION_NOT_SUPPLY_NSR. Unlike the other failures here, it does not call finishNsr;
        // startNsr checks for this failure type later.
        if (nsrTemplate.mVersionCode != lastVersionCode && !NsrTemplateRegistry.getInstance().isVersionEnabled(this.bundleId, this.componentName, nsrTemplate.mVersionCode)) {
            StringBuilder versionLog = new StringBuilder();
            versionLog.append("versionEnableNsr false! version:");
            versionLog.append(nsrTemplate.mVersionCode);
            logInfo(versionLog.toString());
            MetaDiskCacheManager.getInstance().removeCodeCache(getDiskCache(), buildCacheKey());
            this.trackingInfo.mFailedType = NsrFailedType.VERSION_NOT_SUPPLY_NSR.ordinal();
            return false;
        }
        int version = nsrTemplate.mVersionCode;
        // Stores the template version for startNsr's version check, and the template's root
        // measure specs for measure and the spec getters.
        this.cacheVersion = version;
        this.rootMeasureWidth = nsrTemplate.mRootMeasureWidth;
        this.rootMeasureHeight = nsrTemplate.mRootMeasureHeight;
        this.trackingInfo.mCacheVersionCode = version;
        this.trackingInfo.mBuildNsrNodeStartTimeStamp = System.currentTimeMillis();
        // Node and parent tags are remapped through toNsrTag; a native parent tag is remapped only
        // when it is not a root tag. A node whose native parent tag is 0 is skipped entirely, so
        // it enters neither the node cache nor the tree.
        if (nsrTemplate.mNodeList != null) {
            for (int index = 0; index < nsrTemplate.mNodeList.size(); index++) {
                ViewNode viewNode = nsrTemplate.mNodeList.get(index);
                if (viewNode != null) {
                    viewNode.mTag = toNsrTag(viewNode.mTag);
                    viewNode.mPTag = toNsrTag(viewNode.mPTag);
                    int nativeParentTag = viewNode.mNativePTag;
                    if (nativeParentTag != 0) {
                        // root tags keep their native value
                        if (!TagUtil.isRootTag(nativeParentTag)) {
                            viewNode.mNativePTag = toNsrTag(viewNode.mNativePTag);
                        }
                        if (SwitchFlags.verboseLog) {
                            NsrLog.debug(this.logTag, "buildNsrNode id:" + viewNode.mTag + " pId:" + viewNode.mNativePTag + " name:" + viewNode.mClassName + " xString:" + viewNode.mX + " yString:" + viewNode.mY + " widthString:" + viewNode.mWidth + " heightString:" + viewNode.mHeight + " props:" + viewNode.mProps + " mUISyncUpdateProps:" + viewNode.mUISyncUpdateProps + " extraData:" + viewNode.mExtraData);
                        }
                        this.nodeInfoCache.addNode(viewNode);
                        // The first accepted node becomes the root. Each later node is inserted at
                        // index 0 of its parent, so parents must appear before their children. A
                        // list written as collectNsrNodes writes it (children in reverse) comes
                        // back in order: C, B, A inserted at 0 give A, B, C.
                        if (this.rootNode == null) {
                            this.rootNode = viewNode;
                        } else {
                            ViewNode parentNode = this.nodeInfoCache.getNode(viewNode.mNativePTag);
                            // Destroy or a missing parent stops the parse with false, leaving the
                            // nodes added so far in the cache and tree.
                            if (this.isDestroyed || parentNode == null) {
                                return false;
                            }
                            parentNode.addChildAt(viewNode, 0);
                        }
                    }
                }
            }
        }
        this.trackingInfo.mBuildNsrNodeEndTimeStamp = System.currentTimeMillis();
        TraceTimer.endTrace(0, "NsrManager_buildNsrNode");
        return true;
    }

    /**
     * Depth-first view creation. Each node's view is created with its props and sync props wrapped
     * as style maps. Its non-virtual children are created recursively, and only then attached
     * through setViewChildren. A virtual child is skipped together with its whole subtree.
     */
    public final void createViewTree(ViewNode viewNode, int parentTag) {
        if (PatchProxy.applyVoidObjectInt(NsrManager.class, "14", this, viewNode, parentTag)) {
            return;
        }
        if (viewNode != null && this.rootView != null) {
            TraceBuilder.start(0, "NsrManager_createViewTree").putInt("tag", viewNode.mTag).putObject("className", viewNode.mClassName).commit();
            int tag = viewNode.mTag;
            if (SwitchFlags.verboseLog) {
                StringBuilder createLog = new StringBuilder();
                createLog.append("createView tag:");
                createLog.append(tag);
                createLog.append(" name:");
                createLog.append(viewNode.mClassName);
                createLog.append(" pros:");
                createLog.append(viewNode.mProps);
                createLog.append(" mUISyncUpdateProps:");
                createLog.append(viewNode.mUISyncUpdateProps);
                NsrLog.debug(this.logTag, createLog.toString());
            }
            WritableNativeArray childTags = new WritableNativeArray();
            Map<String, Object> props = viewNode.mProps;
            ReactStylesDiffMap syncStyleMap = null;
            ReactStylesDiffMap styleMap;
            if (props != null) {
                JavaOnlyMap propsMap = new JavaOnlyMap(props);
                styleMap = new ReactStylesDiffMap(propsMap);
            } else {
                styleMap = null;
            }
            Map<String, Object> syncProps = viewNode.mUISyncUpdateProps;
            if (syncProps != null) {
                JavaOnlyMap syncPropsMap = new JavaOnlyMap(syncProps);
                syncStyleMap = new ReactStylesDiffMap(syncPropsMap);
            }
            createView(viewNode.mTag, viewNode.mClassName, styleMap, syncStyleMap);
            for (int index = 0; index < viewNode.getChildCount(); index++) {
                ViewNode childAt = viewNode.getChildAt(index);
                if (!childAt.mIsVirtual) {
                    createViewTree(childAt, tag);
                    childTags.pushInt(childAt.mTag);
                }
            }
            if (childTags.size() != 0) {
                if (SwitchFlags.verboseLog) {
                    StringBuilder childrenLog = new StringBuilder();
                    childrenLog.append("createView setChildren tag:");
                    childrenLog.append(tag);
                    childrenLog.append(" ");
                    childrenLog.append(Arrays.toString(childTags.toArrayList().toArray()));
                    NsrLog.debug(this.logTag, childrenLog.toString());
                }
                setViewChildren(tag, childTags);
            }
            if (viewNode.mExtraData != null) {
                TraceBuilder.start(0, "NsrManager_updateExtraData").commit();
                if (SwitchFlags.verboseLog) {
                    StringBuilder selfLayoutLog = new StringBuilder();
                    selfLayoutLog.append("createView SelfLayout tag:");
                    selfLayoutLog.append(viewNode.mTag);
                    NsrLog.debug(this.logTag, selfLayoutLog.toString());
                }
                // Assumes createView registered a view manager and a view under this tag; when a
                // node has both extra data and text extra data, the text data is applied second.
                this.viewManagersByTag.get(tag).updateExtraData(this.viewsByTag.get(tag), this.rootView.getContext(), viewNode.mExtraData);
                TraceTimer.endTrace(0, "NsrManager_updateExtraData");
            }
            if (viewNode.mTextExtraData != null) {
                TraceBuilder.start(0, "NsrManager_updateTextExtraData").commit();
                this.viewManagersByTag.get(tag).updateExtraData(this.viewsByTag.get(tag), this.rootView.getContext(), viewNode.mTextExtraData);
                TraceTimer.endTrace(0, "NsrManager_updateTextExtraData");
            }
            if (SwitchFlags.verboseLog) {
                StringBuilder positionLog = new StringBuilder();
                positionLog.append("createView updatePosition tag:");
                positionLog.append(tag);
                positionLog.append(" x:");
                positionLog.append(viewNode.mX);
                positionLog.append(" y:");
                positionLog.append(viewNode.mY);
                positionLog.append(" width:");
                positionLog.append(viewNode.mWidth);
                positionLog.append(" height:");
                positionLog.append(viewNode.mHeight);
                NsrLog.debug(this.logTag, positionLog.toString());
            }
            // A parent tag of 0 lays the view out directly with an absolute frame: x 10, y 20,
            // width 100 and height 50 give layout(10, 20, 110, 70). Any other parent tag goes
            // through updateLayout.
            if (parentTag == 0) {
                this.viewsByTag.get(tag).layout(viewNode.mX, viewNode.mY, viewNode.mX + viewNode.mWidth, viewNode.mY + viewNode.mHeight);
            } else {
                updateLayout(parentTag, tag, viewNode.mX, viewNode.mY, viewNode.mWidth, viewNode.mHeight);
            }
            TraceTimer.endTrace(0, "NsrManager_updateLayout");
            View view = this.viewsByTag.get(tag);
            // Extra UI data is only queued here, for views implementing NsrExtraUiHost; startNsr
            // flushes it after the whole tree is shown.
            if ((view instanceof NsrExtraUiHost) && viewNode.mExtraUIData != null) {
                if (this.pendingExtraUIData == null) {
                    this.pendingExtraUIData = new ArrayList<>();
                }
                this.pendingExtraUIData.add(new NodeInfo(tag, viewNode.mExtraUIData));
            }
            TraceTimer.endTrace(0, "NsrManager_createViewTree");
        }
    }

    @Override
    public void setNsrInfo(String bundle, String component, int version, String extra) {
        if (!PatchProxy.isSupport(NsrManager.class) || !PatchProxy.applyVoidFourRefs(bundle, component, Integer.valueOf(version), extra, this, NsrManager.class, "8")) {
            super.setNsrInfo(bundle, component, version, extra);
            if (!this.workerScheduled && this.bundleId != null && this.componentName != null) {
                this.workerScheduled = true;
                try {
                    getExecutor().execute(new NsrBuildRunnable(this));
                } catch (Exception e) {
                    StringBuilder errorLog = new StringBuilder("runOnWorkerThread exception: ");
                    errorLog.append(e);
                    logInfo(errorLog.toString());
                }
            }
            if (version >= 0) {
                if (UiThreadUtil.isOnUiThread()) {
                    startNsr();
                } else {
                    UiThreadUtil.runOnUiThread(this::startNsr);
                }
            }
        }
    }

    @Override // nsrcore.BaseNsrManager
    public Object getNodeExtra(BridgeCallback bridgeCallback) {
        Object apply = PatchProxy.applyOneRefs(bridgeCallback, this, NsrManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        if (bridgeCallback == null || bridgeCallback.getShadowNode().getScreenWidth() == 0 || bridgeCallback.getShadowNode().getScreenHeight() == 0) {
            return null;
        }
        NsrTemplate nsrTemplate = new NsrTemplate();
        nsrTemplate.mVersionCode = this.versionCode;
        nsrTemplate.mRootMeasureWidth = this.rootView.getWidthMeasureSpec();
        nsrTemplate.mRootMeasureHeight = this.rootView.getHeightMeasureSpec();
        nsrTemplate.mNodeList = new CopyOnWriteArrayList<>();
        collectNsrNodes(nsrTemplate.mNodeList, bridgeCallback, 1, 0, 0, bridgeCallback.getShadowNode().isFirstScreenPriority());
        return nsrTemplate;
    }

    /**
     * Pre-order walk that appends one ViewNode per shadow node, then recurses into children in
     * reverse order. Each child gets its parent's react tag as native parent tag and accumulated
     * offsets. For example, a parent offset of 100 plus a child screen x of 50 gives 150.
     */
    public final void collectNsrNodes(List<ViewNode> list, BridgeCallback bridgeCallback, int nativeParentTag, int offsetX, int offsetY, boolean firstScreenPriority) {
        if (PatchProxy.isSupport(NsrManager.class) && PatchProxy.applyVoid(new Object[]{list, bridgeCallback, Integer.valueOf(nativeParentTag), Integer.valueOf(offsetX), Integer.valueOf(offsetY), Boolean.valueOf(firstScreenPriority)}, this, NsrManager.class, "3")) {
            return;
        }
        // Hook "4" can replace only the node-building block; the child recursion below still runs.
        if (!PatchProxy.isSupport(NsrManager.class) || !PatchProxy.applyVoid(new Object[]{list, bridgeCallback, Integer.valueOf(0), Integer.valueOf(nativeParentTag), Integer.valueOf(offsetX), Integer.valueOf(offsetY), Boolean.valueOf(firstScreenPriority)}, this, NsrManager.class, "4")) {
            NsrShadowNode shadowNode = bridgeCallback.getShadowNode();
            ViewNode viewNode = new ViewNode(shadowNode.getReactTag(), shadowNode.getViewClass());
            viewNode.mPTag = 0;
            viewNode.mNativePTag = nativeParentTag;
            viewNode.mX = shadowNode.getScreenXToUI();
            viewNode.mY = shadowNode.getScreenYToUI();
            viewNode.mWidth = shadowNode.getScreenWidth();
            viewNode.mHeight = shadowNode.getScreenHeight();
            // With first-screen priority, a view inside a HorizontalParent is widened to the root
            // width minus offsetX, for example 1080 - 300 = 780. A view inside a VerticalParent
            // gets the root height minus offsetY instead.
            if (firstScreenPriority) {
                NativeViewHierarchyManager nativeViewHierarchyManager = this.hierarchyManager;
                if (!(nativeViewHierarchyManager == null || this.rootView == null)) {
                    View view = nativeViewHierarchyManager.resolveView(shadowNode.getReactTag());
                    if (view != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent instanceof HorizontalParent) {
                            int left = offsetX;
                            viewNode.mWidth = this.rootView.getWidth() - left;
                            viewNode.mHeight = shadowNode.getScreenHeight();
                        } else if (parent instanceof VerticalParent) {
                            int top = offsetY;
                            viewNode.mWidth = shadowNode.getScreenWidth();
                            viewNode.mHeight = this.rootView.getHeight() - top;
                        }
                    }
                }
            }
            viewNode.mIsVirtual = shadowNode.isVirtual();
            if (shadowNode.getStylesMap() != null) {
                viewNode.mProps = shadowNode.getStylesMap().toMap();
            }
            if (shadowNode.getSyncUpdateStylesMap() != null) {
                viewNode.mUISyncUpdateProps = shadowNode.getSyncUpdateStylesMap();
            }
            // Self-laid-out nodes keep their computed layout: text nodes store text layout info,
            // other nodes store their extra data.
            if (shadowNode.getSelfLayoutFlag()) {
                if (shadowNode instanceof TextShadowNode) {
                    viewNode.mTextExtraData = ((TextShadowNode) shadowNode).getTextLayoutInfo();
                } else {
                    viewNode.mExtraData = shadowNode.getExtraData();
                }
            }
            // Extra UI info comes only from non-virtual nodes whose resolved view implements
            // NsrExtraUiHost.
            if (!viewNode.mIsVirtual) {
                NativeViewHierarchyManager nativeViewHierarchyManager = this.hierarchyManager;
                if (nativeViewHierarchyManager != null) {
                    View view = nativeViewHierarchyManager.resolveView(shadowNode.getReactTag());
                    if (view instanceof NsrExtraUiHost) {
                        viewNode.mExtraUIData = ((NsrExtraUiHost) view).getNsrUIInfo();
                    }
                }
            }
            if (SwitchFlags.verboseLog) {
                String tag = this.logTag;
                StringBuilder saveLog = new StringBuilder();
                saveLog.append("saveSingleNsrNode tag:");
                saveLog.append(shadowNode.getReactTag());
                saveLog.append(" pTag:");
                saveLog.append(0);
                saveLog.append(" name:");
                saveLog.append(shadowNode.getViewClass());
                saveLog.append(" mUISyncUpdateProps:");
                saveLog.append(shadowNode.getSyncUpdateStylesMap());
                saveLog.append(" propsMap:");
                saveLog.append(shadowNode.getStylesMap());
                saveLog.append(" mExtraUIData:");
                saveLog.append(viewNode.mExtraUIData);
                saveLog.append(" mExtraData:");
                saveLog.append(viewNode.mExtraData);
                saveLog.append(" mTextExtraData:");
                TextLayoutInfo textLayoutInfo = viewNode.mTextExtraData;
                saveLog.append(textLayoutInfo != null ? textLayoutInfo.mText : "");
                NsrLog.debug(tag, saveLog.toString());
            }
            list.add(viewNode);
        }
        for (int childIndex = bridgeCallback.getChildCount() - 1; childIndex >= 0; childIndex--) {
            BridgeCallback childAt = bridgeCallback.getChildAt(childIndex);
            // Skipped shadow nodes drop out with their whole subtree. Under first-screen priority,
            // a child whose accumulated x or y exceeds the root spec's size is also dropped with
            // its subtree.
            if (!childAt.getShadowNode().isSkipNsrShadowNode()) {
                int childX = childAt.getShadowNode().getScreenXToUI() + offsetX;
                int childY = childAt.getShadowNode().getScreenYToUI() + offsetY;
                // with first screen priority, skip children outside the root's measured bounds
                if (!firstScreenPriority || childX <= View.MeasureSpec.getSize(this.rootView.getWidthMeasureSpec())
                        && childY <= View.MeasureSpec.getSize(this.rootView.getHeightMeasureSpec())) {
                    collectNsrNodes(list, childAt, bridgeCallback.getShadowNode().getReactTag(), childX, childY, firstScreenPriority);
                }
            }
        }
    }
}
