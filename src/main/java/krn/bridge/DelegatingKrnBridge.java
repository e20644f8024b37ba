/*
 * Implements PageContainer as a pass-through. Nearly every method reads the current plugin from
 * KrnPluginManager.INSTANCE.getKrnPlugin() at call time and forwards its arguments, or does
 * nothing or returns a neutral default (null, false, -1 or an empty list) when no plugin is
 * loaded. Before that, each PageContainer method except isAvailable and setImpl first offers the
 * call to PatchProxy, and a result from PatchProxy replaces the whole body. Two paths wait for the
 * plugin instead of dropping the call: setPageFlag with flag true and getFragmentFactory. Both go
 * through getKrnPluginAsync, with the nested SceneSwitchConsumer and DebugFragmentFactory as the
 * RxJava callbacks. The class holds no state beyond INSTANCE, so calls on the other paths that
 * arrive before the plugin loads are lost.
 */
package krn.bridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bridge13.BridgeContext2;
import app.krn.plugin.KrnPluginManager;
import app.krn2.MeasureListener;
import app.callback2.ResultCallback;
import com.kuaishou.krn.instance.JsFramework;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import pages.PageItem;

import kds.logger.BundleInfo;
import krnpage.KrnPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page2.PageContainer;

import plugin3.Service2;

import launch.RnLaunchModel;
import app.preference.ViewHolderInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import bundle.InteractiveArea;

/**
 * Forwards every call to the loaded KRN plugin, if there is one.
 */
public final class DelegatingKrnBridge implements PageContainer {
    /**
     * Shared instance; the class declares no other fields, so this object carries no state of its
     * own.
     */
    @NotNull
    public static final DelegatingKrnBridge INSTANCE = new DelegatingKrnBridge();

    /**
     * RxJava success callback used by setPageFlag when enabling. Once getKrnPluginAsync emits the
     * plugin, it replays the captured sceneType and flag onto it. In the only shown use, flag is
     * true.
     */
    public static final class SceneSwitchConsumer<T> implements Consumer<PageContainer> {
        public final boolean flag;
        public final String sceneType;

        public SceneSwitchConsumer(String sceneType, boolean flag) {
            this.sceneType = sceneType;
            this.flag = flag;
        }

        @Override
        public void accept(PageContainer pageContainer) {
            // A true from the void PatchProxy variants means the call was taken there, so the
            // forward below is skipped; the same pattern opens most methods in this file.
            if (PatchProxy.applyVoidOneRefs(pageContainer, this, SceneSwitchConsumer.class, "1")) {
                return;
            }
            pageContainer.setPageFlag(this.sceneType, this.flag);
        }
    }

    /**
     * Stateless flatMap step for getFragmentFactory. It maps the emitted plugin to that plugin's
     * own Single of Fragment, so the outer Single emits whatever fragment the plugin produces;
     * INSTANCE lets every call reuse one object.
     */
    public static final class DebugFragmentFactory<T, R> implements Function<PageContainer, SingleSource<Fragment>> {
        public static final DebugFragmentFactory INSTANCE = new DebugFragmentFactory<>();

        @Override
        public SingleSource<Fragment> apply(PageContainer pageContainer) {
            // PatchProxy returns the PatchProxyResult.class sentinel when it does not take the
            // call; any other value is cast and returned in place of the normal body.
            Object applyOneRefs = PatchProxy.applyOneRefs(pageContainer, this, DebugFragmentFactory.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (SingleSource) applyOneRefs;
            }
            // Kotlin runtime check that throws NullPointerException on a null plugin; thrown
            // inside a flatMap mapper, that becomes an error of the resulting Single.
            Intrinsics.checkNotNullParameter(pageContainer, "it");
            return pageContainer.getFragmentFactory();
        }
    }

    /**
     * Forwards data binding. Only the bridge context is required; obj may be null and is passed on
     * unchanged.
     */
    @Override
    public void bindData(@Nullable Object obj, @NotNull BridgeContext2 bridgeContext2) {
        if (PatchProxy.applyVoidTwoRefs(obj, bridgeContext2, this, DelegatingKrnBridge.class, "46")) {
            return;
        }
        // Throws NullPointerException naming the parameter when bridgeContext2 is null, before any
        // plugin lookup.
        Intrinsics.checkNotNullParameter(bridgeContext2, "innerBridgeContex");
        // Read fresh on every call. It may be null until a plugin is loaded, and a call dropped
        // here is not queued or replayed later.
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.bindData(obj, bridgeContext2);
        }
    }

    /**
     * Both arguments must be non-null; the checks run in parameter order, so a null view is
     * reported before a null listener.
     */
    @Override
    public void bindView(@NotNull View view, @NotNull MeasureListener measureListener) {
        if (PatchProxy.applyVoidTwoRefs(view, measureListener, this, DelegatingKrnBridge.class, "47")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(measureListener, "listener");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.bindView(view, measureListener);
        }
    }

    /**
     * Index lookup delegated to the plugin with no bounds check here, so range handling is the
     * plugin's. The result is null when no plugin is loaded.
     */
    @Override
    @Nullable
    public View findItemView(@Nullable Object obj, int index) {
        Object applyObjectInt = PatchProxy.applyObjectInt(DelegatingKrnBridge.class, "13", this, obj, index);
        if (applyObjectInt != PatchProxyResult.class) {
            return (View) applyObjectInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.findItemView(obj, index) : null;
    }

    /**
     * A null view is passed through unchecked. The result is null either when no plugin is loaded
     * or when the plugin itself returns null.
     */
    @Override
    @Nullable
    public View findParentView(@Nullable View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (View) applyOneRefs;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.findParentView(view) : null;
    }

    /**
     * Same shape as findItemView, but it forwards to the plugin's findSubView.
     */
    @Override
    @Nullable
    public View findSubView(@Nullable Object obj, int index) {
        Object applyObjectInt = PatchProxy.applyObjectInt(DelegatingKrnBridge.class, "12", this, obj, index);
        if (applyObjectInt != PatchProxyResult.class) {
            return (View) applyObjectInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.findSubView(obj, index) : null;
    }

    /**
     * The index goes to the plugin unchecked. Null covers both having no plugin and the plugin
     * reporting no activity for that index.
     */
    @Override
    @Nullable
    public Activity getActivityAt(int index) {
        Object applyInt = PatchProxy.applyInt(DelegatingKrnBridge.class, "11", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (Activity) applyInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getActivityAt(index) : null;
    }

    /**
     * Returns the plugin's model for the index, or null without a plugin.
     */
    @Override
    @Nullable
    public KrnPage getPageModel(int index) {
        Object applyInt = PatchProxy.applyInt(DelegatingKrnBridge.class, "41", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (KrnPage) applyInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getPageModel(index) : null;
    }

    /**
     * Null when no plugin is loaded; a null view is forwarded as is.
     */
    @Override
    @Nullable
    public ViewHolderInfo getViewHolder(@Nullable View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ViewHolderInfo) applyOneRefs;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getViewHolder(view) : null;
    }

    /**
     * Reports true unconditionally, even when no plugin is loaded and every forward would be
     * dropped. Unlike preloadBundle, it does not reflect whether the plugin exists.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * False when no plugin is loaded, so every page reads as disabled until the plugin appears. A
     * PatchProxy result is unboxed from Boolean.
     */
    @Override
    public boolean isPageEnabled(@Nullable String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, DelegatingKrnBridge.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            return krnPlugin.isPageEnabled(str);
        }
        return false;
    }

    /**
     * Defaults to false without a plugin, the same as a detached view.
     */
    @Override
    public boolean isViewAttached(@Nullable View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "17");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            return krnPlugin.isViewAttached(view);
        }
        return false;
    }

    /**
     * Defaults to false without a plugin, the same as an invisible view.
     */
    @Override
    public boolean isViewVisible(@Nullable View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "21");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            return krnPlugin.isViewVisible(view);
        }
        return false;
    }

    /**
     * Only eventName is required; context and both payload objects may be null and go through
     * unchanged.
     */
    @Override
    public void navigateTo(@Nullable Context context, @NotNull String eventName, @Nullable Object obj, @Nullable Object obj2) {
        if (PatchProxy.applyVoidFourRefs(context, eventName, obj, obj2, this, DelegatingKrnBridge.class, "9")) {
            return;
        }
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.navigateTo(context, eventName, obj, obj2);
        }
    }

    /**
     * A context that arrives before the plugin loads is dropped and not handed over later.
     */
    @Override
    public void onContextReady(@NotNull Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DelegatingKrnBridge.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.onContextReady(context);
        }
    }

    /**
     * Only name is null-checked. Without a plugin the open request is silently ignored.
     */
    @Override
    public void openPage(@Nullable Context context, @NotNull String name, @Nullable Object obj) {
        if (PatchProxy.applyVoidThreeRefs(context, name, obj, this, DelegatingKrnBridge.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.openPage(context, name, obj);
        }
    }

    /**
     * Unlike the other forwarders, this asks PatchProxy.isSupport first. The body runs when
     * patching is unsupported for this class, or when the patch does not take the call.
     * requestCode is boxed to Integer for the reference-based call.
     */
    @Override
    public void openPageForResult(@Nullable Context context, int requestCode, @NotNull String eventName, @Nullable Object obj) {
        if (!PatchProxy.isSupport(DelegatingKrnBridge.class) || !PatchProxy.applyVoidFourRefs(context, Integer.valueOf(requestCode), eventName, obj, this, DelegatingKrnBridge.class, "8")) {
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
            if (krnPlugin != null) {
                krnPlugin.openPageForResult(context, requestCode, eventName, obj);
            }
        }
    }

    /**
     * Object-payload event. sendEvent below carries a String payload to a different plugin method.
     */
    @Override
    public void postEvent(@NotNull String name, @Nullable Object obj) {
        if (PatchProxy.applyVoidTwoRefs(name, obj, this, DelegatingKrnBridge.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.postEvent(name, obj);
        }
    }

    /**
     * Without a plugin there is nothing to preload, and the request is not remembered.
     */
    @Override
    public void preloadPage(@NotNull Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DelegatingKrnBridge.class, "35")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.preloadPage(context);
        }
    }

    /**
     * Takes no arguments, so it uses the argument-free applyVoid variant.
     */
    @Override
    public void refreshPage() {
        if (PatchProxy.applyVoid(this, DelegatingKrnBridge.class, "45")) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.refreshPage();
        }
    }

    /**
     * String-payload counterpart of postEvent; name is required and str2 may be null.
     */
    @Override
    public void sendEvent(@NotNull String name, @Nullable String str2) {
        if (PatchProxy.applyVoidTwoRefs(name, str2, this, DelegatingKrnBridge.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.sendEvent(name, str2);
        }
    }

    /**
     * A null launch model is forwarded as is.
     */
    @Override
    public void setHeader(@Nullable RnLaunchModel rnLaunchModel) {
        if (PatchProxy.applyVoidOneRefs(rnLaunchModel, this, DelegatingKrnBridge.class, "24")) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setHeader(rnLaunchModel);
        }
    }

    /**
     * Accepts and discards the service. There is no PatchProxy check and nothing is stored, so the
     * argument has no effect on later calls.
     */
    @Override
    public void setImpl(@Nullable Service2 service2) {
    }

    /**
     * The index is not range-checked here; name must be non-null.
     */
    @Override
    public void setItemAttribute(int index, @NotNull String name, @Nullable Object obj) {
        if (PatchProxy.applyVoidIntObjectObject(DelegatingKrnBridge.class, "3", this, index, name, obj)) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setItemAttribute(index, name, obj);
        }
    }

    /**
     * Forwarded under key; a null value is passed on rather than rejected.
     */
    @Override
    public void setPageArgument(@NotNull String key, @Nullable Object obj) {
        if (PatchProxy.applyVoidTwoRefs(key, obj, this, DelegatingKrnBridge.class, "38")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setPageArgument(key, obj);
        }
    }

    /**
     * The list must be non-null and is handed to the plugin unchanged.
     */
    @Override
    public void setPageCallbacks(@NotNull List<InteractiveArea> bundles) {
        if (PatchProxy.applyVoidOneRefs(bundles, this, DelegatingKrnBridge.class, "26")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundles, "bundles");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setPageCallbacks(bundles);
        }
    }

    /**
     * Enabling and disabling take different paths. True is deferred until the plugin exists (see
     * SceneSwitchConsumer), while false reaches the plugin only if it is already loaded.
     */
    @Override
    public void setPageFlag(@NotNull String sceneType, boolean flag) {
        if (PatchProxy.applyVoidObjectBoolean(DelegatingKrnBridge.class, "32", this, sceneType, flag)) {
            return;
        }
        Intrinsics.checkNotNullParameter(sceneType, "sceneType");
        if (flag) {
            // Enabling waits for the plugin to become available before forwarding.
            KrnPluginManager.INSTANCE.getKrnPluginAsync().subscribe(new SceneSwitchConsumer(sceneType, flag));
            return;
        }
        // Example: calling setPageFlag with false before the plugin loads is dropped, while a true
        // sent earlier is still delivered once the plugin emits.
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setPageFlag(sceneType, flag);
        }
    }

    /**
     * A null callback is forwarded; the plugin decides what to do with it.
     */
    @Override
    public void setPageStyle(@Nullable ResultCallback resultCallback) {
        if (PatchProxy.applyVoidOneRefs(resultCallback, this, DelegatingKrnBridge.class, "43")) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setPageStyle(resultCallback);
        }
    }

    /**
     * The scene is required and the Uri may be null.
     */
    @Override
    public void setPageUri(@NotNull String scene, @Nullable Uri uri) {
        if (PatchProxy.applyVoidTwoRefs(scene, uri, this, DelegatingKrnBridge.class, "27")) {
            return;
        }
        Intrinsics.checkNotNullParameter(scene, "scene");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setPageUri(scene, uri);
        }
    }

    /**
     * Scene-keyed counterpart of setHeader; the scene must be non-null.
     */
    @Override
    public void setSceneLaunchModel(@NotNull String scene, @Nullable RnLaunchModel rnLaunchModel) {
        if (PatchProxy.applyVoidTwoRefs(scene, rnLaunchModel, this, DelegatingKrnBridge.class, "28")) {
            return;
        }
        Intrinsics.checkNotNullParameter(scene, "scene");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setSceneLaunchModel(scene, rnLaunchModel);
        }
    }

    /**
     * The primitive boolean goes to PatchProxy through its boolean-specific variant.
     */
    @Override
    public void setRefreshable(boolean refreshable) {
        if (PatchProxy.applyVoidBoolean(DelegatingKrnBridge.class, "39", this, refreshable)) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setRefreshable(refreshable);
        }
    }

    /**
     * Index and visibility are passed through without validation.
     */
    @Override
    public void setTabVisible(int index, boolean visible) {
        if (PatchProxy.applyVoidIntBoolean(DelegatingKrnBridge.class, "22", this, index, visible)) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setTabVisible(index, visible);
        }
    }

    /**
     * The list must be non-null; its elements are not checked here.
     */
    @Override
    public void setTags(@NotNull List<String> scenes) {
        if (PatchProxy.applyVoidOneRefs(scenes, this, DelegatingKrnBridge.class, "29")) {
            return;
        }
        Intrinsics.checkNotNullParameter(scenes, "scenes");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setTags(scenes);
        }
    }

    /**
     * The view may be null; only the attribute name is checked.
     */
    @Override
    public void setViewAttribute(@Nullable View view, @NotNull String name, @Nullable Object obj) {
        if (PatchProxy.applyVoidThreeRefs(view, name, obj, this, DelegatingKrnBridge.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.setViewAttribute(view, name, obj);
        }
    }

    /**
     * Returns at once with a Single rather than waiting. It emits after getKrnPluginAsync delivers
     * the plugin, then switches to the plugin's own fragment Single through DebugFragmentFactory.
     * The flatMap step runs only when the returned Single is subscribed.
     */
    @Override
    @NotNull
    public Single<Fragment> getFragmentFactory() {
        Object apply = PatchProxy.apply(this, DelegatingKrnBridge.class, "34");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        Single<Fragment> fragmentObservable = KrnPluginManager.INSTANCE.getKrnPluginAsync().flatMap(DebugFragmentFactory.INSTANCE);
        // Kotlin check that flatMap produced a non-null Single; otherwise it throws
        // NullPointerException with the given message.
        Intrinsics.checkNotNullExpressionValue(fragmentObservable, "KrnDva.getKrnPluginWithI…rnDebugFragment()\n      }");
        return fragmentObservable;
    }

    /**
     * Never returns null. It falls back to Kotlin's shared empty list both when no plugin is
     * loaded and when the plugin returns null; that fallback is read-only.
     */
    @Override
    @NotNull
    public List<PageItem> getPageItems() {
        Object apply = PatchProxy.apply(this, DelegatingKrnBridge.class, "37");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            List<PageItem> pageItems = krnPlugin.getPageItems();
            // Checked because a null from the plugin would otherwise pass through this method's
            // @NotNull return.
            if (pageItems != null) {
                return pageItems;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A boxed Double lets null stand for no plugin loaded, or no ratio reported.
     */
    @Override
    @Nullable
    public Double getDisplayRatio() {
        Object apply = PatchProxy.apply(this, DelegatingKrnBridge.class, "44");
        if (apply != PatchProxyResult.class) {
            return (Double) apply;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getDisplayRatio() : null;
    }

    /** Whether bundles are preloaded for the scene: only once the plugin is loaded. */
    public boolean preloadBundle(@NotNull String sceneType) {
        // sceneType is not read. The answer depends only on whether a plugin is loaded right now,
        // so at any moment it is the same for every scene.
        return KrnPluginManager.INSTANCE.getKrnPlugin() != null;
    }

    /** Preloads the scene's bundles (see setPageFlag). */
    public void preload(@NotNull String sceneType, boolean enable) {
        // Follows setPageFlag's rules: true waits for the plugin, and false is dropped if the
        // plugin is not loaded yet.
        setPageFlag(sceneType, enable);
    }

    /**
     * Tri-state: null when no plugin is loaded, otherwise the plugin's value, which may itself be
     * null.
     */
    @Override
    @Nullable
    public Boolean getEnableFlag() {
        Object apply = PatchProxy.apply(this, DelegatingKrnBridge.class, "40");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getEnableFlag() : null;
    }

    /**
     * Returns -1 when no plugin is loaded. A PatchProxy result is unboxed through Number, so any
     * numeric type a patch returns is narrowed to int.
     */
    @Override
    public int getFrameworkType(@Nullable String str, @NotNull JsFramework jsFramework) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, jsFramework, this, DelegatingKrnBridge.class, "36");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            return krnPlugin.getFrameworkType(str, jsFramework);
        }
        return -1;
    }

    /**
     * The return type is Object, so a PatchProxy result is returned without a cast.
     */
    @Override
    @Nullable
    public Object transformItem(@NotNull Object krnContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(krnContext, this, DelegatingKrnBridge.class, "33");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(krnContext, "krnContext");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            return krnPlugin.transformItem(krnContext);
        }
        return null;
    }

    /**
     * The view's tag from the plugin, or null without a plugin.
     */
    @Override
    @Nullable
    public String getViewTag(@Nullable View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "19");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getViewTag(view) : null;
    }

    /**
     * The fragment may be null and is still forwarded; only name is required.
     */
    @Override
    public void startFragment(@Nullable Fragment fragment, @NotNull String name, @Nullable Object obj) {
        if (PatchProxy.applyVoidThreeRefs(fragment, name, obj, this, DelegatingKrnBridge.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.startFragment(fragment, name, obj);
        }
    }

    /**
     * Unlike the other view lookups here, this one requires a non-null view.
     */
    @Override
    @Nullable
    public BundleInfo getPageInfo(@NotNull View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, DelegatingKrnBridge.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BundleInfo) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getPageInfo(view) : null;
    }

    /**
     * Null without a plugin; the index is forwarded unchecked.
     */
    @Override
    @Nullable
    public RnLaunchModel getPageAt(int index) {
        Object applyInt = PatchProxy.applyInt(DelegatingKrnBridge.class, "14", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (RnLaunchModel) applyInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getPageAt(index) : null;
    }

    /**
     * Same defaulting as getPageAt, but it yields the plugin's tab entry.
     */
    @Override
    @Nullable
    public BundleInfo getTabItem(int index) {
        Object applyInt = PatchProxy.applyInt(DelegatingKrnBridge.class, "15", this, index);
        if (applyInt != PatchProxyResult.class) {
            return (BundleInfo) applyInt;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        return krnPlugin != null ? krnPlugin.getTabItem(index) : null;
    }

    /**
     * A callback registered before the plugin loads is dropped, so it will not be present once the
     * plugin appears.
     */
    @Override
    public void registerPageCallback(@NotNull InteractiveArea interactiveArea) {
        if (PatchProxy.applyVoidOneRefs(interactiveArea, this, DelegatingKrnBridge.class, "30")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveArea, "bundle");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.registerPageCallback(interactiveArea);
        }
    }

    /**
     * Without a plugin this is a no-op, matching how registration behaves in that state.
     */
    @Override
    public void unregisterPageCallback(@NotNull InteractiveArea interactiveArea) {
        if (PatchProxy.applyVoidOneRefs(interactiveArea, this, DelegatingKrnBridge.class, "31")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveArea, "bundle");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.unregisterPageCallback(interactiveArea);
        }
    }

    /**
     * A listener added before the plugin loads is lost, just like registerPageCallback.
     */
    @Override
    public void addPageListener(@NotNull InteractiveArea interactiveArea) {
        if (PatchProxy.applyVoidOneRefs(interactiveArea, this, DelegatingKrnBridge.class, "25")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveArea, "bundle");
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.addPageListener(interactiveArea);
        }
    }

    /**
     * A null Uri is forwarded; nothing is done without a plugin.
     */
    @Override
    public void handleUri(@Nullable Uri uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, DelegatingKrnBridge.class, "23")) {
            return;
        }
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (krnPlugin != null) {
            krnPlugin.handleUri(uri);
        }
    }

    /** Sends the event to the KRN page shown in the fragment. */
    public void sendEvent(@Nullable Fragment fragment, @NotNull String name, @Nullable Object payload) {
        // There is no PatchProxy check here. The fragment is only tested for null and never passed
        // on: with both present, name and payload go through the plugin's postEvent, not its
        // sendEvent.
        PageContainer krnPlugin = KrnPluginManager.INSTANCE.getKrnPlugin();
        if (fragment != null && krnPlugin != null) {
            krnPlugin.postEvent(name, payload);
        }
    }
}
