/*
 * Renders a native view tree from a JSON template and can also capture a live shadow tree back
 * into a template. A template arrives either from a local directory (setNsrInfo reads it with
 * readTemplateFromDir and posts startTemplateNsr to the UI thread) or from a download in
 * onNsrStart. startTemplateNsr sets up a root shadow node tagged 1000001, then
 * createTemplateShadowTree walks the template depth-first, allocating tags, evaluating if-render
 * conditions and recording a NodeBinding in dynamicDataList for every node that has a dynamic-data
 * key. Caller data from setExtraParams is kept in userNsrData and merged when nodes are created,
 * or pushed afterwards through updateUserData, which stops doing anything once userDataApplied is
 * set. getNodeExtra, createTemplateNode and buildChildNodes go the other way, turning an existing
 * shadow tree into an NsrNode hierarchy.
 */
package com.facebook.react.views.nsr.uimanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import nsr.bridge.NsrDownloadCallback;
import nsr.bridge.NsrExtraUiHost;
import nsr.bridge.NsrNativeBridge;
import nsr.bridge.NsrTemplateHost;
import nsr.bridge.NsrTemplateRegistry;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.uimanager.NativeKind;
import com.facebook.react.views.nsr.utils.ExpressionParser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import packages.ViewManagerPackage;

import app.reactnative.data.NsrNodeHandler;
import data.TypedValue;

import logging.Logger;

import app.nsr.core.NodeBinding;
import app.nsr.core.NodeInfo;
import app.nsr.core.NsrManager;
import app.nsr.core.NsrNode;
import app.nsr.core.NsrOperationQueue;
import app.nsr.core.ResultDispatchTask;
import app.nsr.core.TemplateUrlBuilder;
import app.nsr.core.ViewNode;

import provider.ViewConfigProvider;

import kds.switches.SwitchFlags;

import ui.viewops.BridgeCallback;
import ui.viewops.NsrShadowNode;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import ui.viewops.ViewIndexPair;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NsrTemplateRenderer extends NsrManager implements NsrNodeHandler {
    /**
     * When true, setNsrInfo returns before reading a local template, and getTemplateLoader can
     * return a loader, so templates come only through the download path in onNsrStart.
     */
    public boolean nsrEnabled;
    /**
     * Lets setNsrInfo read the local template even when NsrTemplateRegistry reports template
     * rendering as disabled for the bundle, component and width.
     */
    public boolean directRenderEnabled;
    /**
     * Bridge used for native prop names, view-info resolution, event dispatch for props it claims,
     * prop merging and named module calls on computed values.
     */
    public NsrNativeBridge nsrNodeRegistry;
    /**
     * Created lazily by getTemplateLoader and reused after that; onBatchComplete reads this field
     * directly once getTemplateLoader has returned non-null.
     */
    public TemplateUrlBuilder nsrTemplateLoader;
    /**
     * Built in the constructor and set to null by release, so no method that uses it may run after
     * release.
     */
    public com.facebook.react.uimanager.g uiImplementation;
    /**
     * Starts as a spec of size 0 with mode 0, which is Android's UNSPECIFIED mode; onSizeChanged
     * replaces it, and startTemplateNsr uses the current value when laying out the root.
     */
    public int rootWidthSpec;
    public int rootHeightSpec;
    /**
     * Restored state from onRestoreInstanceState; getInitialProp looks here before userNsrData,
     * and expression handlers pass it to invokeModule.
     */
    public Bundle initialProps;
    /**
     * 保存动态化节点，用于更新动态化属性
     */
    public ArrayList<NodeBinding> dynamicDataList;
    /**
     * 是否更新过初始的userData数据
     */
    public boolean userDataApplied;
    /**
     * 缓存用户外部传入的动态化参数
     */
    public Map<String, Object> userNsrData;
    /**
     * Set once a local template has been read, so later setNsrInfo calls do not read or start it
     * again.
     */
    public boolean templateParsed;
    public String logTag2 = "KdsNsrTemplate";
    /**
     * Tag counter whose start value is the tag of the template root shadow node; allocateNodeTag
     * always increments before returning, so 1000001 itself is never handed out.
     */
    public int nextNodeTag = 1000001;


    public NsrTemplateRenderer(
            Context context,
            List<ViewManagerPackage> viewManagerDelegateFactories,
            NsrNativeBridge nsrNativeBridge,
            boolean nsrEnabled,
            boolean checkPixelEquals,
            boolean directRenderEnabled,
            ViewConfigProvider viewConfigProvider,
            NsrTemplateHost nsrTemplateHost,
            boolean useKdsRc) {
        super(context, viewManagerDelegateFactories, viewConfigProvider, checkPixelEquals, nsrTemplateHost, useKdsRc);
        if (PatchProxy.isSupport(NsrTemplateRenderer.class) && PatchProxy.applyVoid(new Object[]{context,
                viewManagerDelegateFactories, nsrNativeBridge, nsrEnabled, checkPixelEquals, directRenderEnabled,
                viewConfigProvider, nsrTemplateHost, useKdsRc}, this, NsrTemplateRenderer.class, "1")) {
            return;
        }
        dynamicDataList = new ArrayList<>();
        // Both specs stay at size 0 with UNSPECIFIED mode until onSizeChanged supplies real
        // values.
        rootWidthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        rootHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        nsrNodeRegistry = nsrNativeBridge;
        uiImplementation = new com.facebook.react.uimanager.g(
                callbackRegistry.getReactContext(),
                new com.facebook.react.uimanager.l(getViewManagerCache().viewManagers),
                null,
                0,
                new NsrOperationQueue(callbackRegistry.getReactContext(), this));
        this.nsrEnabled = nsrEnabled;
        this.directRenderEnabled = directRenderEnabled;
    }

    /**
     * Adds 2 and then returns, so the first call gives 1000003, the next 1000005, and so on; every
     * allocated tag is odd and differs from the root tag 1000001.
     */
    public final int allocateNodeTag() {
        nextNodeTag = nextNodeTag + 2;
        return nextNodeTag;
    }

    /**
     * Returns null unless NSR is enabled and rootView has a React instance manager; otherwise it
     * builds the loader on the first call and returns the cached one after that.
     */
    public final TemplateUrlBuilder getTemplateLoader() {
        Object o = PatchProxy.apply(this, NsrTemplateRenderer.class, "8");
        if (o != PatchProxyResult.class) {
            return (TemplateUrlBuilder) o;
        }
        if (nsrEnabled && rootView != null && rootView.getReactInstanceManager() != null) {
            if (nsrTemplateLoader != null) {
                return nsrTemplateLoader;
            }
            nsrTemplateLoader = new TemplateUrlBuilder(rootView.getReactInstanceManager().q());
            return nsrTemplateLoader;
        }
        return null;
    }

    @Override
    public void onNsrStart() {
        if (PatchProxy.applyVoid(this, NsrTemplateRenderer.class, "10")) {
            return;
        }
        // The download needs both a loader and a component name; without either one, nothing is
        // requested.
        TemplateUrlBuilder templateLoader = getTemplateLoader();
        if (templateLoader == null || componentName == null) {
            return;
        }
        templateLoader.downloadNsrTemplate(componentName, new NsrDownloadCallback() {
            @Override
            public void onFailure() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                Logger.info(logTag2, "downloadNsrTemplate onFailure!");
            }

            @Override
            public void onSuccess(String data, int statusCode) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "2", this, data, statusCode)) {
                    return;
                }
                // An empty body or a status above 400 is dropped without logging; for example 404
                // returns here, while exactly 400 still goes on to parsing.
                if (data == null || data.length() == 0 || statusCode > 400) {
                    return;
                }
                Logger.info(logTag2, "downloadNsrTemplate data:" + data);
                try {
                    // A parsed node marks the build as finished and is passed to a
                    // ResultDispatchTask on the UI thread; a null result clears rootNode and the
                    // node cache and records the build as failed; parse exceptions go to
                    // reportError.
                    NsrNode node = getGson().f(data, NsrNode.class);
                    if (node != null) {
                        startType = NsrType.BUILD_NSR_NODE_END;
                        UiThreadUtil.runOnUiThread(new ResultDispatchTask(this, node));
                    } else {
                        rootNode = null;
                        nodeInfoCache.nodes.clear();
                        startType = NsrType.BUILD_NSR_NODE_FAILED;
                    }
                } catch (Exception ex) {
                    reportError("KdsNsr downloadNsrStaticTemplate serialize exception, please check your Template", ex);
                }
            }
        });
    }

    @Override
    public int getHeightMeasureSpec() {
        return rootHeightSpec;
    }
    @Override
    public int getWidthMeasureSpec() {
        return rootWidthSpec;
    }

    /**
     * Runs the base release first and then drops the UI implementation, the bindings, the user
     * data and the restored props; updateUserData and tree building use these fields, so they must
     * not be called after this.
     */
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, NsrTemplateRenderer.class, "27")) {
            return;
        }
        super.release();
        uiImplementation = null;
        dynamicDataList = null;
        userNsrData = null;
        initialProps = null;
    }


    /**
     * Requires the template switch and a loader; the getTemplateLoader call in the condition is
     * what makes nsrTemplateLoader non-null for the call below.
     */
    @Override
    public void onBatchComplete() {
        if (PatchProxy.applyVoid(this, NsrTemplateRenderer.class, "9")) {
            return;
        }
        if (SwitchFlags.enableTemplateNsr && getTemplateLoader() != null) {
            if (componentName != null) {
                nsrTemplateLoader.createNameCallBack(this.monitorName, componentName);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // Stores the restored bundle without copying it; getInitialProp and the expression
        // handlers read it later.
        this.initialProps = bundle;
    }

    /**
     * Captures the subtree under node as a template: first the root NsrNode, then its children
     * from offset (0, 0), keeping only first-screen children when the shadow node asks for
     * first-screen priority. Returns null when the switch is off or there is no loader.
     */
    @Override
    public Object getNodeExtra(BridgeCallback node) {
        Object o = PatchProxy.applyOneRefs(node, this, NsrTemplateRenderer.class, "4");
        if (o != PatchProxyResult.class) {
            return o;
        }
        if (SwitchFlags.enableTemplateNsr && getTemplateLoader() != null) {
            //1.构建shareNode的根节点
            NsrNode templateNode = createTemplateNode(node);
            //2.从shareNode的根节点开始，缓存子节点信息
            buildChildNodes(templateNode, node, 0, 0, (node.getShadowNode()).isFirstScreenPriority());
            return templateNode;
        } else {
            return null;
        }
    }

    /**
     * Turns one shadow node into an NsrNode: class name, props (resolved template props, or else
     * the styles map), dynamic-prop renames, sync-update styles and any extra UI info from its
     * native view. Children are added by buildChildNodes.
     */
    public final NsrNode createTemplateNode(BridgeCallback bridgeCallback) {
        Object o = PatchProxy.applyOneRefs(bridgeCallback, this, NsrTemplateRenderer.class, "6");
        if (o != PatchProxyResult.class) {
            return (NsrNode) o;
        }
        NsrShadowNode shadowNode = bridgeCallback.getShadowNode();
        NsrNode templateNode = new NsrNode();
        templateNode.mClassName = shadowNode.getViewClass();
        Map<String, Object> props = shadowNode.getResolvedNsrTemplateProps();
        if (props == null && shadowNode.getStylesMap() != null) {
            props = shadowNode.getStylesMap().toMap();
        }
        templateNode.mProps = props;
        HashMap<String, Object> dynamicProps =
                null != shadowNode.getNsrInfo() ? shadowNode.getNsrInfo().toHashMap() : null;

        if (null != dynamicProps) {
            HashMap<String, Object> nsrData = null;
            if (shadowNode.getNsrDynamicData() != null) {
                Object temp = templateNode.getNsrDynamicDataElementFromProps("props");
                if (temp instanceof Map) {
                    nsrData = (HashMap<String, Object>) temp;
                }
            }
            if (nsrData != null) {
                ArrayList<String> delayResolveKey = new ArrayList<>();
                // For each dynamic key, the bridge gives the native prop name and the shadow node
                // that really holds it; if no such node exists, the prop is removed from the
                // template's props under its native name, or under the key when there is no native
                // name.
                for (Map.Entry<String, Object> entry : nsrData.entrySet()) {
                    String key = entry.getKey();
                    String nativeKey = nsrNodeRegistry.getNativeProp(bundleId, shadowNode.getViewClass(), key);
                    NsrShadowNode realYogaNode = nsrNodeRegistry.resolveViewInfo(bundleId, shadowNode, nativeKey);
                    // Renamed keys are only collected here, because changing nsrData while
                    // iterating its entry set would throw ConcurrentModificationException.
                    if (nativeKey != null && !nativeKey.equals(key)) {
                        delayResolveKey.add(key);
                    }
                    if (realYogaNode != null) {
                        key = (nativeKey != null ? nativeKey : key);
                        realYogaNode.resolveNsrTemplateProps(key);
                    } else {
                        templateNode.mProps.remove(nativeKey != null ? nativeKey : key);
                    }
                }
                // Moves each collected value to its native name; for example, key "a" mapped to
                // native "b" has its value removed under "a" and put under "b".
                if (delayResolveKey.size() > 0) {
                    for (String key : delayResolveKey) {
                        Object value = nsrData.get(key);
                        nsrData.remove(key);
                        nsrData.put(nsrNodeRegistry.getNativeProp(bundleId, shadowNode.getViewClass(), key), value);
                    }
                }
            }
        }

        if (shadowNode.getSyncUpdateStylesMap() != null) {
            templateNode.mUISyncUpdateProps = shadowNode.getSyncUpdateStylesMap();
        }

        // The view is looked up by the shadow node's react tag; only views that implement
        // NsrExtraUiHost add extra UI data to the template node.
        if (hierarchyManager != null) {
            View nativeView = hierarchyManager.b(shadowNode.getReactTag());
            if (nativeView instanceof NsrExtraUiHost) {
                templateNode.mExtraUIData = ((NsrExtraUiHost) nativeView).getNsrUIInfo();
            }
        }

        if (SwitchFlags.debugLog) {
            Logger.debug(logTag2,  "saveSingleTemplateNsrNode tag:" + shadowNode.getReactTag() + " name:" + shadowNode.getViewClass()
                    + " mUISyncUpdateProps:" + shadowNode.getSyncUpdateStylesMap()
                    + " propsMap:" + shadowNode.getStylesMap()
                    + " mProps:" + templateNode.mProps
                    + " mExtraUIData:" + templateNode.mExtraUIData
            );
        }
        return templateNode;
    }

    /**
     * Reads the template in two timed phases. If opening the file fails, it records
     * GET_CACHE_FAILED; if parsing fails, it records DESERIALIZE_FAILED. Either failure calls
     * finishNsr(true) and returns null. A parse that yields null still sets BUILD_NSR_NODE_END,
     * and setNsrInfo then treats the null as a failure.
     */
    public final NsrNode readTemplateFromDir(String templateDir) throws IOException {
        Object o = PatchProxy.applyOneRefs(templateDir, this, NsrTemplateRenderer.class, "12");
        if (o != PatchProxyResult.class) {
            return (NsrNode) o;
        }
        String path = null;
        FileReader jsonFileReader = null;
        trackingInfo.mGetCacheStartTimeStamp = System.currentTimeMillis();
        try {
            //getNsrTemplateInfoFromDir取缓存操作
            startType = NsrType.BUILD_NSR_NODE_START;
            path = getPath(templateDir, componentName);
            jsonFileReader = new FileReader(path);
        } catch (Exception ex) {
            trackingInfo.mFailedType = NsrFailedType.GET_CACHE_FAILED.ordinal();
            finishNsr(true);
            reportError("KdsNsr getNsrTemplateInfoFromDir get exception! path:" + templateDir, ex);
            return null;
        }
        trackingInfo.mSerializeStartTimeStamp = System.currentTimeMillis();
        NsrNode templateNode = null;
        try {
            templateNode = getGson().d(jsonFileReader, NsrNode.class);
            startType = NsrType.BUILD_NSR_NODE_END;
            trackingInfo.mBuildNsrNodeStartTimeStamp = System.currentTimeMillis();
        } catch (Exception ex) {
            trackingInfo.mFailedType = NsrFailedType.DESERIALIZE_FAILED.ordinal();
            reportError("KdsNsr getNsrTemplateInfoFromDir serialize exception!", ex);
            finishNsr(true);
            return null;
        } finally {
            // The reader is closed on both the success and the failure path; an IOException from
            // close propagates to the caller.
            jsonFileReader.close();
        }
        return templateNode;
    }

    private String getPath(String templateDir, String componentName) {
        Object o = PatchProxy.applyTwoRefs(templateDir, componentName, this, NsrTemplateRenderer.class, "11");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        // For example, dir "/t" and component "Feed" give
        // "/t/nsr/android/nsrTemplateAndroidForFeed.json"; a null component name is concatenated
        // as the text "null".
        return templateDir + "/nsr/android/nsrTemplateAndroidFor" + componentName + ".json";
    }

    /**
     * Builds the native tree from a parsed template on the UI thread: sets up the root, builds the
     * shadow tree, applies user data, then marks the run as consumed and finished. Any exception
     * records NSR_EXCEPTION, calls finishNsr(true) and sets NSR_FAILED.
     */
    public void startTemplateNsr(NsrNode shareNode) {
        if (PatchProxy.applyVoidOneRefs(shareNode, this, NsrTemplateRenderer.class, "16")) {
            return;
        }
        Logger.info(logTag2, "startTemplateNsr start");
        if (shareNode == null || isDestroyed) {
            return;
        }
        try {
            trackingInfo.mNsrStartTimeStamp = System.currentTimeMillis();
            com.facebook.react.uimanager.g uiImpl = uiImplementation;
            if (!PatchProxy.applyVoidIntObject(com.facebook.react.uimanager.g.class, "9", uiImpl, 1000001,
                    callbackRegistry)) {
                // Holding uiImpl.a's monitor, a root shadow node from the UI implementation is
                // given tag 1000001 and callbackRegistry as its themed context.
                synchronized (uiImpl.a) {
                    NsrShadowNode tempRootNode = uiImpl.f();
                    tempRootNode.setReactTag(1000001);
                    tempRootNode.setThemedContext(callbackRegistry);
                    uiImpl.d.a(tempRootNode);
                }
            }
            uiImplementation.K(1000001, rootWidthSpec, rootHeightSpec);
            rootView.y(rootWidthSpec, rootHeightSpec);
            // The template root's ViewNode goes into nodeInfoCache before the tree is built, so
            // createTemplateShadowTree finds it for this tag and sets its monitor name instead of
            // reporting a missing node.
            int nsrNodeTag = allocateNodeTag();
            rootNode = new ViewNode(nsrNodeTag, shareNode.mClassName);
            nodeInfoCache.put(rootNode);

            WritableArray array = new WritableNativeArray();

            // resolve expressions before creating the shadow tree
            shareNode.preResolveProps();
            createTemplateShadowTree(shareNode, nsrNodeTag);
            array.pushInt(nsrNodeTag);

            uiImplementation.D(1000001, array);
            //先创建shadow tree再调用updateUserData设置属性
            updateUserData(userNsrData);
            // From here on, applyUserDynamicData applies new data at once instead of only storing
            // it for tree creation.
            isStarted = true;
            uiImplementation.h(-1);
            onRootViewReady();
            trackingInfo.mNsrEndTimeStamp = System.currentTimeMillis();
            nsrType = NsrType.NSR_END;
            startType = NsrType.NSR_NODE_CONSUMED;
            // Pending extra UI data collected during tree building is flushed only after the whole
            // tree exists.
            flushExtraUIData();
            finishNsr(false);
            Logger.info(logTag2, "startTemplateNsr end");
        } catch (Exception ex) {
            trackingInfo.mFailedType = NsrFailedType.NSR_EXCEPTION.ordinal();
            finishNsr(true);
            nsrType = NsrType.NSR_FAILED;
            reportError("startTemplateNsr failed:" + ex, ex);
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        if (PatchProxy.applyVoidIntInt(NsrTemplateRenderer.class, "7", this, w, h)) {
            return;
        }
        // Only stores the new specs; no layout happens here, so a change takes effect the next
        // time startTemplateNsr lays out the root.
        if (rootWidthSpec != w || rootHeightSpec != h) {
            if (SwitchFlags.debugLog) {
                final int widthMode = View.MeasureSpec.getMode(w);
                final int width = View.MeasureSpec.getSize(w);
                final int heightMode = View.MeasureSpec.getMode(h);
                final int height = View.MeasureSpec.getSize(h);
                Logger.info(logTag2, "updateRootLayoutSpecs widthMode:" + widthMode + " width:" + width + "heightMode:" + heightMode + " height:" + height);
            }
            rootWidthSpec = w;
            rootHeightSpec = h;
        }
    }

    /**
     * When local error handling is on, or there is no loader, the error goes to the listener with
     * its stack trace logged; with no listener it is dropped. Otherwise the loader reports it.
     */
    public void reportError(String msg, Exception e) {
        if (PatchProxy.applyVoidTwoRefs(msg, e, this, NsrTemplateRenderer.class, "26")) {
            return;
        }
        TemplateUrlBuilder templateLoader = getTemplateLoader();
        if (localErrorHandling || templateLoader == null) {
            if (listener != null) {
                Logger.info(logTag2, msg + " StackTrace:" + Arrays.toString(e.getStackTrace()));
                listener.handleException(e);
            }
            return;
        }
        templateLoader.reportNsrError(msg + " exception:" + e, e);
    }

    @Override
    public void onCustomEvent(int tag, Object data) {
        if (PatchProxy.applyVoidIntObject(NsrTemplateRenderer.class, "13", this, tag, data)) {
            return;
        }
        // The view manager is chosen by the view class of the tag's shadow node and receives the
        // tag's view together with the event data.
        getViewManagerCache().get(uiImplementation.B(tag).getViewClass()).updateExtraData(getViewByTag(tag), data);
    }

    @Override
    public void manageChildren(int tag, ViewIndexPair[] indexPairs){
        if (PatchProxy.applyVoidIntObject(NsrTemplateRenderer.class, "25", this, tag, indexPairs)) {
            return;
        }
        // After the base class applies the change, each pair's child ViewNode is inserted into the
        // parent ViewNode at the pair's index, keeping nodeInfoCache in step with the real
        // hierarchy; if the parent tag is not cached, nothing is mirrored.
        super.manageChildren(tag,indexPairs);
        if (indexPairs == null){
            return;
        }
        for (int i =0 ; i < indexPairs.length;i++) {
            ViewIndexPair pairsIndex = indexPairs[i];
            ViewNode parentNode = nodeInfoCache.get(tag);
            if (parentNode !=null){
                parentNode.addChildAt(nodeInfoCache.get(pairsIndex.tag),pairsIndex.index);
            }
        }
    }


    /**
     * The restored bundle wins over user data; for example, a key present in both returns the
     * bundle's value, and a key that is missing or null in the bundle falls back to userNsrData.
     */
    @Override
    public Object getInitialProp(String propKey) {
        Object o = PatchProxy.applyOneRefs(propKey, this, NsrTemplateRenderer.class, "2");
        if (o != PatchProxyResult.class) {
            return o;
        }
        Object value = null;
        if (initialProps != null) {
            value = initialProps.get(propKey);
        }
        if (value == null && userNsrData != null) {
            value = userNsrData.get(propKey);
        }
        return value;
    }

    @Override
    public void setExtraParams(Map<String, Object> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, NsrTemplateRenderer.class, "22")) {
            return;
        }
        // The timestamp is recorded even for a null map, which is then ignored.
        trackingInfo.mSetUserNsrDynamicDataTimeStamp = System.currentTimeMillis();
        if (map == null) {
            return;
        }
        if (UiThreadUtil.isOnUiThread()) {
            applyUserDynamicData(map);
        }else {
            // User data is always applied on the UI thread, where tree building and node updates
            // also run.
            UiThreadUtil.runOnUiThread(() -> applyUserDynamicData(map));
        }
    }

    /**
     * Always keeps the map for later tree creation; if the tree already exists, it also pushes the
     * values to the bound nodes. Once userDataApplied is true, updateUserData does nothing, so a
     * map supplied after that is stored but not pushed.
     */
    public final void applyUserDynamicData(Map<String, Object> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, NsrTemplateRenderer.class, "23")) {
            return;
        }
        userNsrData = map;
        trackingInfo.mSetUserNsrDynamicDataSuccess = true;
        logInfo("setUserNsrDynamicData mHasNsrPage:" + isStarted);
        try {
            if (isStarted) {
                updateUserData(map);
                uiImplementation.h(-1);
            }
            trackingInfo.mUserNsrDynamicDataUpdateSuccess = true;
        } catch (Exception ex) {
            trackingInfo.mUserNsrDynamicDataUpdateSuccess = false;
            reportError("KdsNsr updateNsrUserData exception! mHasNsrPage:" + isStarted, ex);
        }
    }

    /**
     * Applies user data to every recorded binding with needApply set, so each node's computed
     * props are sent for its tag. The flag is set only after the whole loop finishes; if an
     * exception occurs, the flag stays false and a later call walks all bindings again.
     */
    public final void updateUserData(Map<String, Object> NsrPropsValue) {
        if (PatchProxy.applyVoidOneRefs(NsrPropsValue, this, NsrTemplateRenderer.class, "18")) {
            return;
        }
        try {
            if (userDataApplied) {
                return;
            }
            if (NsrPropsValue == null) {
                return;
            }
            trackingInfo.mUpdateNsrUserDataStartTimeStamp = System.currentTimeMillis();
            for (int i = 0; i < dynamicDataList.size(); i++) {
                NodeBinding userNodeBinding = dynamicDataList.get(i);
                updateSingleNsrUserValue(userNodeBinding, NsrPropsValue, null, true);
            }
            trackingInfo.mUpdateNsrUserDataEndTimeStamp = System.currentTimeMillis();
            userDataApplied = true;
        } catch (Exception ex) {
            reportError("updateNsrUserData exception!", ex);
            Logger.info(logTag2, "updateNsrUserData exception:" + ex);
        }
    }

    /**
     * Creates the shadow node for shareNode under tag and then, recursively, its children. A node
     * without a class name, or one for which no shadow node is created, returns before any child
     * is built, so its whole subtree is left out.
     */
    public final void createTemplateShadowTree(NsrNode shareNode, int tag) {
        if (PatchProxy.applyVoidObjectInt(NsrTemplateRenderer.class, "15", this, shareNode, tag)) {
            return;
        }
        if (shareNode.mClassName == null) {
            return;
        }
        JavaOnlyMap properties = shareNode.mProps == null ? null : new JavaOnlyMap(shareNode.mProps);
        // Dynamic defaults and any user values are merged into the creation props here, so nodes
        // start with their final values rather than being updated afterwards.
        properties = getInitialProps(shareNode, properties, tag);
        NsrShadowNode cssNode = uiImplementation.g(tag, shareNode.mClassName, 1000001, properties);
        if (cssNode == null) {
            return;
        }

        ViewNode rootViewNode = nodeInfoCache.get(tag);
        if (rootViewNode != null) {
            rootViewNode.mMonitorName = shareNode.getMonitorName();
        } else {
            if (!cssNode.isVirtual() && cssNode.getNativeKind() != NativeKind.NONE) {
                reportError("createTemplateShadowTree getNsrNode failed class:" + shareNode.mClassName + " props:" + shareNode.mProps, new Exception());
            }
        }

        // Extra UI data is queued only when the view registered for this tag implements
        // NsrExtraUiHost; startTemplateNsr flushes the queue after the tree is built.
        if ((viewsByTag.get(tag) instanceof NsrExtraUiHost) && shareNode.mExtraUIData != null) {
            if (pendingExtraUIData == null) {
                pendingExtraUIData = new ArrayList<>();
            }
            NodeInfo pendingNode = new NodeInfo(tag, shareNode.mExtraUIData);
            pendingExtraUIData.add(pendingNode);
        }

        WritableArray children = new WritableNativeArray();
        // Skipped children use no tag: for children A, whose condition is false, and B, only B
        // gets the next tag, and the child list is [B's tag]. Null children and conditions that
        // fail to evaluate are reported and skipped as well.
        for (int i = 0; i < shareNode.getChildCount(); i++) {
            NsrNode templateNode = shareNode.getChildAt(i);
            if (templateNode == null) {
                reportError("KdsNsr createTemplateShadowTree child cannot be null please check your template! parent className:" + shareNode.mClassName + " props:" + shareNode.mProps.toString(), new Exception());
                continue;
            }
            //在创建子节点之前，提前计算表达式属性并赋值
            templateNode.preResolveProps();
            String ifRenderExpression = templateNode.getIfRenderExpression();
            if (ifRenderExpression != null) {
                try {
                    if (!ExpressionParser.getInstance().evaluateCondition(this, ifRenderExpression)) {
                        continue;
                    }
                } catch (Exception ex) {
                    reportError("KdsNsr ifRenderExpression parse failed!", ex);
                    continue;
                }
            }
            int childTag = allocateNodeTag();
            children.pushInt(childTag);
            createTemplateShadowTree(templateNode, childTag);
        }
        // The child tag list is handed over only after every descendant subtree has been built.
        uiImplementation.D(tag, children);
    }

    /**
     * Registers a NodeBinding for each node that has a dynamic-data key, in depth-first creation
     * order, and merges defaults first and user values second. The initialProps parameter here is
     * the props map, not the restored Bundle field.
     */
    private JavaOnlyMap getInitialProps(NsrNode shareNode, JavaOnlyMap initialProps, final int mTag) {
        Object o = PatchProxy.applyObjectObjectInt(NsrTemplateRenderer.class, "14", this, shareNode, initialProps, mTag);
        if (o != PatchProxyResult.class) {
            return (JavaOnlyMap) o;
        }
        final String nsrDynamicDataKey = shareNode.getNsrDynamicDataKey();
        if (nsrDynamicDataKey != null) {
            //属性有被动态化的子节点
            NodeBinding dynamicData = new NodeBinding(shareNode, nsrDynamicDataKey, mTag);
            dynamicDataList.add(dynamicData);
            Map<String, Object> nsrDynamicDataProps = shareNode.getNsrDynamicDataProps();

            if (nsrDynamicDataProps != null) {
                initialProps = updateSingleNsrDefaultValue(dynamicData, nsrDynamicDataProps, initialProps);
            }

            Map<String, Object> userProps = userNsrData;
            if (userProps != null) {
                // Setting the flag here makes the later updateUserData call in startTemplateNsr do
                // nothing, because user values are already in the creation props.
                userDataApplied = true;
                // init user data when creating shadow tree.
                initialProps = updateSingleNsrUserValue(dynamicData, userProps, initialProps, false);
            }

            if (SwitchFlags.debugLog) {
                Logger.debug(logTag2, "getInitialProps tag:" + mTag + " nsrDynamicDataKey:" + nsrDynamicDataKey + " nsrDynamicDataProps:" + nsrDynamicDataProps + " props:" + initialProps);
            }
        }
        return initialProps;
    }

    /**
     * Computes one node's props from user data. A Map config entry is resolved through
     * "expression", then "collectionExpression", otherwise through its nested entries; a plain
     * entry takes the value under the prop's name from the user map at the binding's data key.
     * Props the bridge claims are dispatched as events, and the rest are merged over myProps.
     */
    public final JavaOnlyMap updateSingleNsrUserValue(NodeBinding userNodeBinding, Map<String, Object> NsrPropsValue, JavaOnlyMap myProps, boolean needApply) {
        if ((PatchProxy.isSupport(NsrTemplateRenderer.class))) {
            Object o = PatchProxy.applyFourRefs(userNodeBinding, NsrPropsValue, myProps, needApply, this, NsrTemplateRenderer.class, "19");
            if (o != PatchProxyResult.class) {
                return (JavaOnlyMap) o;
            }
        }
        if (userNodeBinding == null || NsrPropsValue == null) {
            return myProps;
        }
        Map<String, Object> nsrDynamicDataProps = userNodeBinding.node.getNsrDynamicDataProps();
        if (nsrDynamicDataProps == null) {
            return myProps;
        }
        Object valueMayMap = NsrPropsValue.get(userNodeBinding.dataKey);
        HashMap<String, Object> userProps = new HashMap<>();
        for (Map.Entry<String, Object> entry : nsrDynamicDataProps.entrySet()) {
            String prop = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Map) {
                //属性有表达式运算
                final Object expression = userNodeBinding.node.getProps((Map<String, Object>) value, "expression");
                if (expression != null) {
                    try {
                        value = parseExpressionProps(userNodeBinding, expression, value);
                    } catch (Exception ex) {
                        reportError(expression + "resolve exception!", ex);
                        // A failing expression is reported and only this prop is skipped; the
                        // other props of the node are still computed.
                        continue;
                    }
                } else {
                    final Object collectionExpression = userNodeBinding.node.getProps((Map<String, Object>) value, "collectionExpression");
                    if (collectionExpression != null) {
                        try {
                            value = parseCollectionProps(userNodeBinding, collectionExpression, value);
                        } catch (Exception ex) {
                            reportError(collectionExpression + "resolve exception!", ex);
                            continue;
                        }
                    } else {
                        //属性没有表达式运算，直接使用动态化配置的值，尝试下一级用户可能的动态化数据
                        Map<String, Object> nsrMap = (Map<String, Object>) value;
                        HashMap<String, Object> nsrExpressionMap = new HashMap<>();
                        for (Map.Entry<String, Object> info : nsrMap.entrySet()) {
                            final String key = info.getKey();
                            Object expressionValue = info.getValue();
                            //尝试解析用户真实可能传递的Map数据
                            if ("default".equals(key)) {
                                continue;
                            }
                            if (expressionValue instanceof Map) {
                                Map<String, Object> nsrMapDefaultValue = (Map<String, Object>) expressionValue;
                                Object expressionDefaultValue = userNodeBinding.node.getProps(nsrMapDefaultValue, "expression");
                                if (expressionDefaultValue != null) {
                                    try {
                                        expressionValue = parseExpressionProps(userNodeBinding, expressionDefaultValue, expressionValue);
                                    } catch (Exception ex) {
                                        reportError(expressionDefaultValue + "resolve exception!", ex);
                                        continue;
                                    }
                                } else {
                                    final Object collectionExpressionDefaultValue = userNodeBinding.node.getProps(nsrMapDefaultValue, "collectionExpression");
                                    if (collectionExpressionDefaultValue != null) {
                                        try {
                                            expressionValue = parseCollectionProps(userNodeBinding, collectionExpressionDefaultValue, expressionValue);
                                        } catch (Exception ex) {
                                            reportError(collectionExpressionDefaultValue + "resolve exception!", ex);
                                            continue;
                                        }
                                    }
                                }
                            }
                            nsrExpressionMap.put(key, expressionValue);
                        }

                        // A nested config whose entries were all skipped adds nothing for this
                        // prop.
                        if (nsrExpressionMap.size() == 0) {
                            continue;
                        }
                        value = nsrExpressionMap;
                    }
                }
            } else if (valueMayMap instanceof Map) {
                //属性可能用户传入了一一对应的Map参数
                value = ((Map<String, Object>) valueMayMap).get(prop);
            } else {
                if (SwitchFlags.debugLog) {
                    Logger.debug(logTag2,  "updateSingleNsrUserValue 2 props:" + prop + " miss from userNsrData! tag:" + userNodeBinding.tag + "className" + userNodeBinding.node.mClassName + " userProps" + userProps);
                }
                // A plain config value with no user map at the binding's data key is skipped, so
                // the node keeps whatever value it already had.
                continue;
            }

            if (value != null) {
                if (nsrNodeRegistry.shouldHandle(bundleId, userNodeBinding.node.mClassName, prop)) {
                    nsrNodeRegistry.dispatchEvent(bundleId, userNodeBinding.node, prop, value);
                } else {
                    userProps.put(prop, value);
                }
            }
        }

        if (userProps.size() > 0) {
            if (SwitchFlags.debugLog) {
                Logger.debug(logTag2,  "updateSingleNsrUserValue tag:" + userNodeBinding.tag + "className:" + userNodeBinding.node.mClassName + " userProps:" + userProps);
            }
            // On a key clash, the computed user value replaces the entry already in myProps.
            if (myProps != null) {
                HashMap<String, Object> mergedProps = myProps.toHashMap();
                mergedProps.putAll(userProps);
                userProps = mergedProps;
            }
            JavaOnlyMap customProps = new JavaOnlyMap(userProps);
            // The caller gets the bridge's merged map, while an immediate apply sends the unmerged
            // customProps; needApply is false during tree creation because the returned map
            // becomes the creation props.
            myProps = nsrNodeRegistry.mergeProps(bundleId, userNodeBinding.node.mClassName, customProps);
            if (needApply) {
                uiImplementation.M(userNodeBinding.tag, userNodeBinding.node.mClassName, customProps);
            }
        }
        return myProps;
    }

    /**
     * Evaluates a collection expression with this renderer as context. If the config names a
     * String "handleFunction", the bridge module of that name turns the result into the final
     * value, given the user data and restored props. A non-Map value is returned unchanged, and
     * evaluation exceptions propagate to the caller.
     */
    public final Object parseCollectionProps(NodeBinding userNodeBinding, Object collectionExpression, Object value) throws Exception {
        Object o = PatchProxy.applyThreeRefs(userNodeBinding, collectionExpression, value, this, NsrTemplateRenderer.class, "21");
        if (o != PatchProxyResult.class) {
            return o;
        }
        if (value instanceof Map) {
            ExpressionParser expressionParser = ExpressionParser.getInstance();
            TypedValue result = expressionParser.parseCollectionExpression(this, collectionExpression);
            //取处理之后的property
            final Object originValue = userNodeBinding.node.getProps((Map<String, Object>) value, "handleFunction");
            Object collectionValue = result.value;
            if (originValue instanceof String) {
                value = nsrNodeRegistry.invokeModule(bundleId, (String) originValue, collectionValue, userNsrData, initialProps);
            } else {
                value = collectionValue;
            }
            if (SwitchFlags.debugLog) {
                Logger.debug(logTag2, "parseCollectionPropsValue expression:" + collectionExpression + " parserValue:" + value);
            }
        }
        return value;
    }


    /**
     * Same flow as parseCollectionProps but with a single expression: evaluate, then optionally
     * pass the result through the module named by "handleFunction".
     */
    public final Object parseExpressionProps(NodeBinding userNodeBinding, Object expression, Object value) throws Exception {
        Object o = PatchProxy.applyThreeRefs(userNodeBinding, expression, value, this, NsrTemplateRenderer.class, "20");
        if (o != PatchProxyResult.class) {
            return o;
        }
        if (value instanceof Map) {
            ExpressionParser expressionParser = ExpressionParser.getInstance();
            TypedValue result = expressionParser.parseExpression(this, expression);
            //取处理之后的property
            Object originValue = userNodeBinding.node.getProps((Map<String, Object>) value, "handleFunction");
            Object expressionValue = result.value;
            if (originValue instanceof String) {
                value = nsrNodeRegistry.invokeModule(bundleId, (String) originValue, expressionValue, userNsrData, initialProps);
            } else {
                value = expressionValue;
            }
            if (SwitchFlags.debugLog) {
                Logger.debug(logTag2, "parsePropsValue expression:" + expression + " parserValue:" + value);
            }
        }
        return value;
    }

    /**
     * Collects the non-null "default" entries from the dynamic config, dispatches those the bridge
     * claims as events, and merges the rest with the node's props. Returns the props unchanged
     * when uiImplementation.C gives null for the class name; an exception is reported and the
     * props come back as they were.
     */
    protected JavaOnlyMap updateSingleNsrDefaultValue(NodeBinding userNodeBinding, Map<String, Object> nsrDynamicDataProps, JavaOnlyMap properties) {
        Object o = PatchProxy.applyThreeRefs(userNodeBinding, nsrDynamicDataProps, properties, this, NsrTemplateRenderer.class, "17");
        if (o != PatchProxyResult.class) {
            return (JavaOnlyMap) o;
        }
        if (uiImplementation.C(userNodeBinding.node.mClassName) == null) {
            return properties;
        }
        try {
            HashMap<String, Object> defaultProps = new HashMap<>();
            for (Map.Entry<String, Object> entry : nsrDynamicDataProps.entrySet()) {
                String prop = entry.getKey();
                Object value = entry.getValue();
                value = value instanceof Map ? userNodeBinding.node.getProps((Map<String, Object>) value, "default") : null;
                if (value != null) {
                    if (nsrNodeRegistry.shouldHandle(bundleId, userNodeBinding.node.mClassName, prop)) {
                        nsrNodeRegistry.dispatchEvent(bundleId, userNodeBinding.node, prop, value);
                    } else {
                        defaultProps.put(prop, value);
                    }
                }
            }
            if (defaultProps.size() > 0) {
                if (SwitchFlags.debugLog) {
                    Logger.debug(logTag2,  "updateSingleNsrDefaultValue tag:" + userNodeBinding.tag + "className" + userNodeBinding.node.mClassName + "props" + defaultProps);
                }
                if (properties != null) {
                    // Template props are put over the defaults, so the template wins: default
                    // {color: red} with template {color: blue} gives blue, whereas user values
                    // override in updateSingleNsrUserValue.
                    defaultProps.putAll(properties.toHashMap());
                }
                JavaOnlyMap customProps = new JavaOnlyMap(defaultProps);
                properties = nsrNodeRegistry.mergeProps(bundleId, userNodeBinding.node.mClassName, customProps);
            }
        } catch (Exception ex) {
            reportError("KdsNsr updateSingleNsrDefaultValue exception pros map:" + nsrDynamicDataProps, ex);
        }
        return properties;
    }

    @Override
    public void createView(int tag, String className, ReactStylesDiffMap initialProps, ReactStylesDiffMap cssNode) {
        if (PatchProxy.isSupport(NsrTemplateRenderer.class) &&
                PatchProxy.applyVoidFourRefs(tag, className, initialProps, null, this, NsrTemplateRenderer.class, "24")) {
            return;
        }
        // After the base view is created, a ViewNode with the initial props is cached for every
        // tag except the template root, whose node startTemplateNsr already cached; nothing is
        // cached when no template run has set rootNode.
        super.createView(tag, className, initialProps, null);
        if (rootNode == null) {
            return;
        }
        ViewNode childNode = tag != rootNode.mTag ? new ViewNode(tag, className) : null;
        if (childNode != null) {
            if (initialProps != null) {
                childNode.mProps = initialProps.toMap();
            }
            nodeInfoCache.put(childNode);
        }
    }

    /**
     * Decides whether to render from the local template: it stops if a template was already
     * parsed, if the directory is empty, or if NSR is enabled (the download path is used instead),
     * and it then needs either direct rendering or registry approval. A parsed template is started
     * on the UI thread; a failed read clears the node state and records the build as failed.
     */
    @Override
    public void setNsrInfo(String bundleId, String componentName, int width, String dir) {
        if (PatchProxy.isSupport(NsrTemplateRenderer.class) &&
                PatchProxy.applyVoidFourRefs(bundleId, componentName, width, dir, this, NsrTemplateRenderer.class, "3")) {
            return;
        }
        super.setNsrInfo(bundleId, componentName, width, dir);
        if (templateParsed || dir == null || dir.length() == 0) {
            return;
        }
        if (nsrEnabled) {
            return;
        }
        //允许直出或者强行开启
        if (!directRenderEnabled && !NsrTemplateRegistry.getInstance().isTemplateNsrEnabled(bundleId, componentName, width)) {
            return;
        }
        NsrNode shareNode = null;
        try {
            shareNode = readTemplateFromDir(dir);
        } catch (Exception e) {
            Logger.error("KdsNsr", bundleId + "业务包中不存在直出模板，请确认KDS-React调试面板中是否强制开启了模板化直出开关", e);
        }
        if (null != shareNode) {
            trackingInfo.mBuildNsrNodeEndTimeStamp = System.currentTimeMillis();
            templateParsed = true;
            NsrNode finalShareNode = shareNode;
            UiThreadUtil.runOnUiThread(
                    () -> {
                        startTemplateNsr(finalShareNode);
                    });
        } else {
            rootNode = null;
            nodeInfoCache.nodes.clear();
            startType = NsrType.BUILD_NSR_NODE_FAILED;
        }
    }

    /**
     * Adds the template nodes for parent's children to parentNode, recursing into each added
     * child. Offsets add up down the tree, so a child's position is its own screen offset plus all
     * of its ancestors'. Children flagged to skip, and in first-screen mode children past the root
     * width or height, are left out together with their subtrees.
     */
    public final void buildChildNodes(NsrNode parentNode, BridgeCallback parent, int offsetX, int offsetY, boolean firstScreenOnly) {
        if (PatchProxy.isSupport(NsrTemplateRenderer.class) && PatchProxy.applyVoid(new Object[]{parentNode, parent,
                offsetX, offsetY, firstScreenOnly}, this, NsrTemplateRenderer.class, "5")) {
            return;
        }
        // number of skipped children, so the template keeps contiguous child indices
        int skippedCount = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            BridgeCallback child = parent.getChildAt(i);
            if (!child.getShadowNode().isSkipNsrShadowNode()) {
                int childX = child.getShadowNode().getScreenXToUI() + offsetX;
                int childY = child.getShadowNode().getScreenYToUI() + offsetY;
                // && binds tighter than ||, so the test reads: not first-screen-only, or both
                // coordinates within the root size; the comparison is inclusive, so a child
                // exactly at the edge is kept.
                if (!firstScreenOnly || childX <= View.MeasureSpec.getSize(rootView.getWidthMeasureSpec())
                        && childY <= View.MeasureSpec.getSize(rootView.getHeightMeasureSpec())) {
                    NsrNode childNode = createTemplateNode(child);
                    parentNode.addChildAt(childNode, i - skippedCount);
                    buildChildNodes(childNode, child, childX, childY, firstScreenOnly);
                    continue;
                }
            }
            skippedCount++;
        }
    }

}
