/*
 * Exposes tab-container operations to React Native JavaScript. Each @ReactMethod looks up a
 * TabController by the numeric container id through TabHostLocator and forwards its arguments to
 * one controller call. Promise-based methods share one rejection scheme: 1001 for a null map, 1002
 * for a parse failure or a missing required key, and 1003 when no controller matches the id. Some
 * methods call the controller directly on the calling thread; others post to the UI thread and
 * resolve the promise only after the controller call has run there. The two start methods resolve
 * a fresh random UUID string, the two stop methods return nothing, and getContainerHeight answers
 * synchronously with an int.
 */
package com.kwai.framework.krn.bridges.tabs;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.kds.krn.api.page.tabs.FloatConfig;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabConfig;
import com.kwai.kds.krn.api.page.tabs.TabController;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

import java.util.UUID;

import app.krn.tabs.ScrollAnchorParams;
import kds.tabs.locator.TabHostLocator;

/**
 * The annotation name and the string returned by getName are the same; keep them identical if
 * either is renamed, since React Native registers and finds the module by this name.
 */
@ReactModule(name = "KrnMultiTabBridge")
public class KrnMultiTabBridge extends KrnBridge {

    public KrnMultiTabBridge(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "KrnMultiTabBridge";
    }

    /**
     * 设置 Tab 列表数据
     *
     * @param containerId 容器 ID
     * @param config      配置数据
     * @param promise     调用结果
     */
    @ReactMethod
    public void updateMultiTabData(int containerId, ReadableMap config, Promise promise) {
        // Every method opens with a PatchProxy check. When it returns true the call has been
        // handled there, the body below is skipped, and the promise is not settled by this method.
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "5", this, containerId, config, promise)) {
            return;
        }
        if (config == null) {
            promise.reject("1001", "params is null");
            return;
        }
        // parseParams, inherited from KrnBridge, maps the ReadableMap onto a KrnMultiTabConfig. A
        // null result is treated as a parse failure and rejected with 1002.
        KrnMultiTabConfig params = parseParams(config, KrnMultiTabConfig.class);
        if (params == null) {
            promise.reject("1002", "params parse error");
            return;
        }
        // An absent key is overwritten after parsing, so the controller sees -1 instead of
        // whatever value parsing left in the field. A key that JavaScript sends explicitly keeps
        // its parsed value.
        if (!config.hasKey("reboundMaxHeight")) {
            params.reboundMaxHeight = -1;
        }
        // Pager defaults are decided from the raw pagerConfig sub-map but written into
        // params.pageConfig. They are applied only when both are non-null, so a missing or null
        // sub-map leaves pageConfig exactly as parsed.
        if (config.hasKey("pagerConfig")) {
            ReadableMap readableMap = config.getMap("pagerConfig");
            if (readableMap != null && params.pageConfig != null) {
                if (!readableMap.hasKey("backgroundColor")) {
                    params.pageConfig.backgroundColor = -1;
                }
                if (!readableMap.hasKey("darkModeBackgroundColor")) {
                    // Unlike backgroundColor, a missing dark-mode color falls back to a color
                    // resource rather than -1.
                    params.pageConfig.darkModeBackgroundColor = DimensionUtils.getColor(R.color.livenessViewBackgroundStart);
                }
            }
        }
        // The lookup happens only after validation, so malformed input is rejected with 1001 or
        // 1002 even when the container id is also unknown.
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // setPageConfig and the resolve both run on the calling thread; nothing is posted to
            // the UI thread here.
            controller.setPageConfig(params);
            promise.resolve(true);
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 设置吸顶距离
     *
     * @param containerId 容器 ID
     * @param offset      offset 距离
     * @param promise     调用结果
     */
    @ReactMethod
    public void updateStickyOffset(int containerId, int offset, Promise promise) {
        if (PatchProxy.applyVoidIntIntObject(KrnMultiTabBridge.class, "4", this, containerId, offset, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // The offset from JavaScript goes through DimensionUtils.toPx before it reaches the
            // controller; its sign and range are not checked here.
            controller.removeTab(DimensionUtils.toPx(offset));
            promise.resolve(true);
        } else {
            promise.reject("1003", "container not find");
        }

    }

    /**
     * 设置吸顶配置
     *
     * @param containerId 容器 ID
     * @param param       参数
     * @param promise     调用结果
     */
    @ReactMethod
    public void setOlyStickyConfig(int containerId, ReadableMap param, Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "3", this, containerId, param, promise)) {
            return;
        }
        if (param == null) {
            promise.reject("1001", "params is null");
            return;
        }
        // Uses the same parse-and-reject steps as updateMultiTabData, but no defaults are filled
        // in afterwards; the parsed ScrollAnchorParams goes to the controller as is.
        ScrollAnchorParams params = parseParams(param, ScrollAnchorParams.class);
        if (params == null) {
            promise.reject("1002", "params parse error");
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            controller.setScrollListener(params);
            promise.resolve(true);
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 滚动到页面顶部
     *
     * @param containerId 容器 ID
     * @param promise     调用结果
     */
    @ReactMethod
    public void scrollToTop(int containerId, Promise promise) {
        if (PatchProxy.applyVoidIntObject(KrnMultiTabBridge.class, "1", this, containerId, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // The controller call is posted to the UI thread and the promise resolves inside the
            // runnable, so JavaScript sees success only after clearTabs has run. A container that
            // is not found is still rejected at once on the calling thread.
            UiThreadUtil.runOnUiThread(() -> {
                controller.clearTabs();
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 滚动到指定位置
     *
     * @param containerId 容器 ID
     * @param promise     调用结果
     * @param params      params
     */
    @ReactMethod
    public void scrollToHeaderStickyOffset(int containerId, ReadableMap params, @NonNull Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "2", this, containerId, params, promise)) {
            return;
        }
        if (params == null) {
            promise.reject("1001", "scrollToHeaderStickyOffset params is null");
            return;
        }
        // animated is required and is checked before the container lookup; stickyOffset is
        // optional.
        if (!params.hasKey("animated")) {
            promise.reject("1002", "scrollToHeaderStickyOffset param animated cannot be empty");
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller == null) {
            promise.reject("1003", "container not found");
            return;
        }
        // Both values are read on the calling thread before posting, so the runnable works only
        // with captured primitives and not with the ReadableMap.
        boolean animated = params.getBoolean("animated");
        // Defaults to 0 when stickyOffset is absent. For example, {animated: true} alone passes
        // toPx(0) and true to the controller.
        int index = 0;
        if (params.hasKey("stickyOffset")) {
            index = params.getInt("stickyOffset");
        }
        // Copied into an effectively final local so the lambda can capture it, because index
        // itself may be reassigned above.
        int finalIndex = index;
        UiThreadUtil.runOnUiThread(() -> {
            controller.setTabEnabled(DimensionUtils.toPx(finalIndex), animated);
            promise.resolve(true);
        });

    }

    /**
     * 滑动到Tab位置
     *
     * @param containerId 容器 ID
     * @param params      params
     * @param promise     调用结果
     */
    @ReactMethod
    public void scrollToTab(int containerId, ReadableMap params, Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "6", this, containerId, params, promise)) {
            return;
        }
        if (params == null) {
            promise.reject("1001", "params is null");
            return;
        }
        // Both keys are required and both failures use code 1002. index is checked first, so a map
        // lacking both keys reports the index message.
        if (!params.hasKey("index")) {
            promise.reject("1002", "param index cannot be empty");
            return;
        }
        if (!params.hasKey("animated")) {
            promise.reject("1002", "param animated cannot be empty.");
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            int index = params.getInt("index");
            boolean animated = params.getBoolean("animated");
            UiThreadUtil.runOnUiThread(() -> {
                // index is passed as is, with no range check against the number of tabs.
                controller.setTabVisible(index, animated);
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }


    /**
     * 重新加载 Tab
     *
     * @param containerId 容器 ID
     * @param behavior    behavior
     * @param promise     调用结果
     */
    @ReactMethod
    public void reloadTab(int containerId, ReadableMap behavior, Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "7", this, containerId, behavior, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            UiThreadUtil.runOnUiThread(() -> {
                controller.resetScroll();
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 更新容器滚动行为
     *
     * @param containerId 容器 ID
     * @param behavior    behavior
     * @param promise     调用结果
     */
    @ReactMethod
    public void updateContainerScrollBehavior(int containerId, int behavior, Promise promise) {
        if (PatchProxy.applyVoidIntIntObject(KrnMultiTabBridge.class, "8", this, containerId, behavior, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // Follows the same UI-thread pattern as scrollToTop: the int behavior is forwarded
            // unchanged, and the resolve happens after selectTab has run.
            UiThreadUtil.runOnUiThread(() -> {
                controller.selectTab(behavior);
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 更新 Pager 滚动行为
     *
     * @param containerId 容器 ID
     * @param behavior    behavior
     * @param promise     调用结果
     */
    @ReactMethod
    public void updatePagerScrollBehavior(int containerId, int behavior, Promise promise) {
        if (PatchProxy.applyVoidIntIntObject(KrnMultiTabBridge.class, "9", this, containerId, behavior, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // Follows the same pattern, with the int forwarded unchanged to setTabBarHeight before
            // resolving.
            UiThreadUtil.runOnUiThread(() -> {
                controller.setTabBarHeight(behavior);
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 开始容器滚动更新，返回本次更新的 ID
     *
     * @param containerId 容器 ID
     * @param behavior    behavior
     * @param promise     调用结果
     */
    @ReactMethod
    public void startContainerScrollUpdate(int containerId, int behavior, Promise promise) {
        if (PatchProxy.applyVoidIntIntObject(KrnMultiTabBridge.class, "10", this, containerId, behavior, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // A new random UUID tags this update. It is handed to the controller together with
            // containerId and behavior on the calling thread, and the same string is then resolved
            // to JavaScript.
            String uuid = UUID.randomUUID().toString();
            controller.addTab(containerId, behavior, uuid);
            promise.resolve(uuid);
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 停止容器滚动更新
     *
     * @param containerId 容器 ID
     * @param behavior    更新 ID
     */
    @ReactMethod
    public void stopContainerScrollUpdate(int containerId, String behavior) {
        // There is no promise, so the caller gets no result, and an unknown container id is
        // ignored without any error.
        if (PatchProxy.applyVoidIntObject(KrnMultiTabBridge.class, "11", this, containerId, behavior)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // The string from JavaScript is forwarded without a null or format check; how an
            // unmatched id is handled is left to the controller.
            controller.setPlaceholder(behavior);
        }
    }

    /**
     * 开始 Pager 滚动更新，返回本次更新的 ID
     *
     * @param containerId 容器 ID
     * @param behavior    behavior
     * @param promise     调用结果
     */
    @ReactMethod
    public void startPagerScrollUpdate(int containerId, int behavior, Promise promise) {
        if (PatchProxy.applyVoidIntIntObject(KrnMultiTabBridge.class, "12", this, containerId, behavior, promise)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // Uses the same id scheme as startContainerScrollUpdate, but passes the UUID to
            // updateTab instead of addTab.
            String uuid = UUID.randomUUID().toString();
            controller.updateTab(containerId, behavior, uuid);
            promise.resolve(uuid);
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 停止 Pager 滚动更新
     *
     * @param containerId 容器 ID
     * @param behavior    更新 ID
     */
    @ReactMethod
    public void stopPagerScrollUpdate(int containerId, String behavior) {
        if (PatchProxy.applyVoidIntObject(KrnMultiTabBridge.class, "13", this, containerId, behavior)) {
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            // Like stopContainerScrollUpdate, this forwards the string unchecked and stays silent
            // when the container is missing.
            controller.showError(behavior);
        }
    }

    /**
     * 获取容器高度
     *
     * @param containerId 容器 ID
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public int getContainerHeight(int containerId) {
        // Declared blocking and synchronous, so it returns a plain int to JavaScript. A PatchProxy
        // result other than the PatchProxyResult class marker means the call was handled there,
        // and that result is unboxed as a Number.
        Object applyInt = PatchProxy.applyInt(KrnMultiTabBridge.class, "14", this, containerId);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        // Stays 0 when no controller matches the id. The lookup and getCurrentTab run on the
        // calling JavaScript thread while it waits for the value.
        int result = 0;
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            result = controller.getCurrentTab();
        }
        return result;
    }

    /**
     * 显示浮窗
     *
     * @param containerId 容器 ID
     * @param data        参数
     * @param promise     Promise
     */
    @ReactMethod
    public void showFloatComponent(int containerId, ReadableMap data, Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "15", this, containerId, data, promise)) {
            return;
        }
        if (data == null) {
            promise.reject("1001", "params is null");
            return;
        }
        // Parsed into a FloatConfig. showFloatWindow and the resolve run on the calling thread,
        // unlike dismissFloatComponent, which posts to the UI thread.
        FloatConfig params = parseParams(data, FloatConfig.class);
        if (params == null) {
            promise.reject("1002", "params parse error");
            return;
        }
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            controller.showFloatWindow(params);
            promise.resolve(true);
        } else {
            promise.reject("1003", "container not find");
        }
    }

    /**
     * 关闭浮窗
     *
     * @param containerId 容器 ID
     * @param data        参数
     * @param promise     Promise
     */
    @ReactMethod
    public void dismissFloatComponent(int containerId, String data, Promise promise) {
        if (PatchProxy.applyVoidIntObjectObject(KrnMultiTabBridge.class, "16", this, containerId, data, promise)) {
            return;
        }
        // data here is a plain string, not a map, and it is passed to setTitle on the UI thread
        // without a null check.
        TabController controller = TabHostLocator.findTabHostFragment(containerId);
        if (controller != null) {
            UiThreadUtil.runOnUiThread(() -> {
                controller.setTitle(data);
                promise.resolve(true);
            });
        } else {
            promise.reject("1003", "container not find");
        }
    }
}
