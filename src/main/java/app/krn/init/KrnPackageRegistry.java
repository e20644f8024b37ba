/*
 * Collects the React packages KRN loads and configures their native side before registration.
 * registeredPackages maps each package class to one instance. registerPackage and registerModule
 * call RegistrationHook.onRegister and then insert under the map's lock, keeping the first
 * instance per class. initPackages reads switches from SwitchConfigManager, installs hosts,
 * listeners and loaders, and registers the built-in packages, with BaiduMapPackage and
 * SettingKrnPackage gated separately. KrnHostDelegate.getPackages drives initPackages through the
 * initialized flag and snapshots the map values.
 */
package app.krn.init;

import animationtools.AnimationToolsPackage;

import app.blur.react.BlurViewPackage;
import app.krn.ImmersiveModeHelper;
import app.krn.ModalFragmentFactory;
import app.krn3.ComponentFactory;
import app.krn3.FetchBlobRequestFactory;
import app.krn3.ForegroundListener;
import app.krn3.KrnModulePackage;
import app.krn3.LogBridge;
import app.krn3.ShapeBridge;
import app.krn4.CallerContextConstants;
import app.krn4.KrnManager;
import app.listitem.KdsReactPackage;
import app.live.player2.LivePlayerReactPackage;
import app.modal.ModalRegistry;
import app.nestedscroll.PagerViewPackage;
import app.player4.KwaiPlayerPackage;
import app.react.CoordinatorPackage;
import app.richtext.RichTextPackage;
import baidumap.BaiduMapPackage;
import bridgeext.BridgeExtPackage;

import com.horcrux.svg.SvgPackage;
import com.kuaishou.kds.animate.KdsAnimatePackage;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.kds.componenthelp.ComponentHelpPackage;
import com.kwai.kds.elrerix.ElreRixLoggerManager;
import com.kwai.kds.image.KwaiImageReactPackage;
import com.kwai.kds.image.SolroRixManager;
import com.kwai.kds.image.SolroRixView;
import com.kwai.kds.player.KwaiPlayerViewManager;
import com.kwai.modal.KrnReactModalPackage;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.reactnativepagerview.PagerViewViewManager;
import com.velbeno.plugin.setting.krn.SettingKrnPackage;

import com.facebook.react.ReactPackage;

import facemagiclog.ElreRixLogParams;

import fetchblob.FetchBlobConfig;

import gestureconfig.GestureHandlerConfig;

import gestureref.GestureHandlerRefs;

import logging.KdsLog;

import kds.nsr.NsrRegistry;
import kds.switches.SwitchFlags;
import krn.bridge.KrnApiService;

import krnevents.EventRegistry;

import krnlottie.KdsLottiePackage;
import krnlottie.LottieImageLoaders;
import krnlottie.LottieMonitor;
import krnlottie.LottieSoftRenderMode;

import krnmodule.KrnModule;

import krnnetinfo.NetInfoConfig;

import layoutext.LayoutExtPackage;

import listconfig.ListConfig;

import liveplayer.LivePlayerDelegate;

import lottieimage.HostFrescoImageLoader;

import lottiemonitor.KrnLottieListener;

import moduleext.ModuleExtPackage;

import nsrhost.KrnNsrHost;

import java.util.concurrent.ConcurrentHashMap;

import org.reactnative.maskedview.RNCMaskedViewPackage;

import react.gesture.GestureConflictPackage;

import slideevents.CodContainerSlideEvent;
import slideevents.MultiTabOffsetEvent;
import slideevents.SlideFullScreenEvent;

import vectoranimation.VectorAnimationPackage;

import widgetext.WidgetExtPackage;

import yoda.react.RefreshPackage;

public class KrnPackageRegistry {

    /**
     * Keyed by concrete class, so a later instance of a class that is already present is never
     * stored.
     */
    public static final ConcurrentHashMap<Class<? extends ReactPackage>, ReactPackage> registeredPackages = new ConcurrentHashMap<>();
    /**
     * KrnHostDelegate.getPackages reads and sets this inside the registeredPackages lock, which
     * makes the update visible to other threads that take that lock.
     */
    public static boolean initialized = false;

    /**
     * 注册KRN业务包
     *
     * @param expConfigManager 业务包
     */
    public static void registerPackage(ReactPackage expConfigManager) {
        if (PatchProxy.applyVoidOneRefs(expConfigManager, null, KrnPackageRegistry.class, "1")) {
            return;
        }

        // The hook runs before the duplicate check, so it sees every call, including those whose
        // class is already registered.
        RegistrationHook.onRegister(expConfigManager);

        // ConcurrentHashMap alone does not make containsKey followed by put atomic; the lock does.
        // The same lock guards initialization and snapshots in getPackages.
        synchronized (registeredPackages) {
            if (!registeredPackages.containsKey(expConfigManager.getClass())) {
                registeredPackages.put(expConfigManager.getClass(), expConfigManager);
            }
        }
    }

    /**
     * 注册KRN业务模块
     *
     * @param krnModule 业务模块
     */
    public static void registerModule(KrnModule krnModule) {
        if (PatchProxy.applyVoidOneRefs(krnModule, null, KrnPackageRegistry.class, "2")) {
            return;
        }

        RegistrationHook.onRegister(krnModule);

        synchronized (registeredPackages) {
            // Modules share the map with packages, so a module and a package of the same class
            // collide and only the first one is kept.
            if (!registeredPackages.containsKey(krnModule.getClass())) {
                registeredPackages.put(krnModule.getClass(), krnModule);
            }
        }
    }

    /**
     * 初始化KRN业务包
     */
    public static void initPackages() {
        // A repeated call re-reads every switch and re-runs each setter, but the new package
        // instances are discarded because their classes are already registered.
        if (PatchProxy.applyVoid(null, KrnPackageRegistry.class, "4")) {
            return;
        }

        // Everything up to the closing brace runs only when the ShapeBridge override reports none;
        // the two module checks after it are independent and still run if this block is skipped.
        if (!PatchProxy.applyVoid(null, ShapeBridge.class, "1")) {
            NsrRegistry.getInstance().setHost(new KrnNsrHost());
            registerModule(new KrnModulePackage());

            //注册弹窗监控
            SwitchFlags.alertMonitorEnabled = SwitchConfigManager.getInstance().getBooleanValue("enableKDSAlertMonitor", false);
            if (SwitchFlags.alertMonitorEnabled) {
                com.facebook.react.views.modal.c_2.b(ComponentFactory.INSTANCE);
                com.facebook.react.views.modal.c_2.c(new LogBridge());
            }

            // use lottie implements
            int cacheMaxCount = SwitchConfigManager.getInstance().getIntValue("KdsLottieCachedBundleImageMaxCount", 15);
            KdsLog.info("KdsLottieCachedBundleImageMaxCount:" + cacheMaxCount);
            KdsLottiePackage.setCachedBundleImageMaxCount(cacheMaxCount);
            KdsLottiePackage.setUseNetPic(SwitchConfigManager.getInstance().getBooleanValue("RNLottieUseNetPic", true));
            KdsLottiePackage.setFixContextLeak(SwitchConfigManager.getInstance().getBooleanValue("FixReactContextLeakedByCallerContext", true));
            KdsLottiePackage.setCanAutoPlay(SwitchConfigManager.getInstance().getBooleanValue("CanSetNativeLottieViewAutoPlay", true));
            KdsLottiePackage.setEnableJsonLoadListener(SwitchConfigManager.getInstance().getBooleanValue("KrnEnableLottieJsonLoadListener", true));
            KdsLottiePackage.setEnableReportLoadEvent(SwitchConfigManager.getInstance().getBooleanValue("enableLottieReportLoadEvent", true));
            LottieMonitor.getInstance().setListener(new KrnLottieListener());
            // The soft render mode has a null default, which is passed on unchanged when the
            // switch is missing.
            KdsLottiePackage.setSoftRenderMode(SwitchConfigManager.getInstance().getValue("KrnEnableLottieSoftRenderMode", LottieSoftRenderMode.class, null));

            // The switch defaults to true, so the host Fresco loader is installed unless the
            // switch is explicitly false.
            if (SwitchConfigManager.getInstance().getBooleanValue("krnLoadImageByHostFrescoImageLibrary", true)) {
                LottieImageLoaders.setImageLoader(new HostFrescoImageLoader());
            }
            registerPackage(new KdsLottiePackage());

            // elrerix 日志打点配置
            ElreRixLoggerManager.getInstance().setInitParams(new ElreRixLogParams());

            // 应用内是否处于前后台
            ActivityContext.registerListener(new ForegroundListener());

            registerPackage(new AnimationToolsPackage());

            registerPackage(new VectorAnimationPackage());

            // 录音播放模块
            registerPackage(new com.reactnativecommunity.rctaudiotoolkit.a_2());

            registerPackage(new BlurViewPackage());
            registerPackage(new SvgPackage());
            boolean enableBitmapCopy = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiImageUseBitmapCopy", true);
            // Outside debug mode the bitmap-copy flag is forced to true and the switch is ignored;
            // in debug mode the switch value, default true, is used.
            SolroRixView.useBitmapCopy = KrnManager.get().isDebugMode2() ? enableBitmapCopy : true;
            boolean removeSourceIntercept = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiImageRemoveSourceIntercept", true);
            SolroRixManager.setEnableRemoveSourceIntercept(removeSourceIntercept);
            registerPackage(new KwaiImageReactPackage());
            boolean optimizePropsUpdate = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiPlayerOptimiszePropsUpdate", true);
            boolean enableWayneProgress = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiPlayerUseWayneProgress", false);
            boolean supportSpeed = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiPlayerSupportSpeed", false);
            boolean enableHodorCache = SwitchConfigManager.getInstance().getBooleanValue("enableKwaiPlayerHodorCache", true);
            // Same pattern for Wayne progress: it is on whenever isDebugMode2 is false, and in
            // debug mode it follows the switch, which defaults to false.
            boolean useWayneProgress = KrnManager.get().isDebugMode2() ? enableWayneProgress : true;
            // set Player options
            KwaiPlayerViewManager.Companion.setEnabled(true);
            KwaiPlayerViewManager.Companion.setOptimizePropsUpdate(optimizePropsUpdate);
            KwaiPlayerViewManager.Companion.setUseWayneProgress(useWayneProgress);
            KwaiPlayerViewManager.Companion.setEnableHodorCache(enableHodorCache);
            KwaiPlayerViewManager.Companion.setSupportSpeed(supportSpeed);
            registerPackage(new KwaiPlayerPackage());
            // The NetInfo receiver switch is logged and stored in NetInfoConfig before the netinfo
            // package is registered.
            boolean useExternalNetStateReceiver = SwitchConfigManager.getInstance().getBooleanValue("enableNetInfoForceReceiver", true);
            KrnApiService.INSTANCE.w(CallerContextConstants.TAG, "kds-enableNetInfoForceReceiver:" + useExternalNetStateReceiver);
            NetInfoConfig.setForceReceiver(useExternalNetStateReceiver);
            registerPackage(new com.reactnativecommunity.netinfo.a_2());

            registerPackage(new com.swmansion.gesturehandler.react.c_2());
            // Unlike the settings above, these are assigned after the package from
            // com.swmansion.gesturehandler.react is registered. Cancel-in-UI defaults to true and
            // weak refs default to false.
            GestureHandlerConfig.cancelInUI = SwitchConfigManager.getInstance().getBooleanValue("enableGestureHandlerCancelInUI", true);
            GestureHandlerRefs.setUseWeakRef(SwitchConfigManager.getInstance().getBooleanValue("enableGestureHandlerUseWeakRef", false));

            registerPackage(new com.th3rdwave.safeareacontext.b_2());
            registerPackage(new LayoutExtPackage());
            registerPackage(new com.swmansion.reanimated.a_2());
            registerPackage(new RNCMaskedViewPackage());
            registerPackage(new KdsAnimatePackage());
            registerPackage(new LivePlayerReactPackage(new LivePlayerDelegate()));
            boolean allowJsonInterceptAllowDisableScroll =
                    SwitchConfigManager.getInstance()
                            .getBooleanValue("allowParentInterceptWhenNestedAndDisableScroll",
                                    true);
            PagerViewViewManager.Companion.a(allowJsonInterceptAllowDisableScroll);
            registerPackage(new PagerViewPackage());
            registerPackage(new fr.greweb.reactnativeviewshot.a_2());
            // 注册FetchBlobRequest工厂
            FetchBlobConfig.setRequestFactory(FetchBlobRequestFactory.getInstance());
            registerPackage(new com.RNFetchBlob.c_2());
            registerPackage(new BridgeExtPackage());
            registerPackage(new ModuleExtPackage());
            // releaseMode is simply the inverse of isDebugMode2.
            ListConfig.releaseMode = KrnManager.get().isDebugMode2() ? false : true;
            RefreshPackage.setEnabled(SwitchConfigManager.getInstance().getBooleanValue("KrnEnableRefreshListMultiTouchToChildren", true));
            registerPackage(new RefreshPackage());
            registerPackage(new com.taobao.gcanvas.bridges.rn.b_2());
            registerPackage(new com.reactnativecommunity.cameraroll.b_2());
            registerPackage(new com.reactnativecommunity.imageeditor.a_2());

            // Event names are bound to constructor references that EventRegistry can invoke to
            // build event objects.
            EventRegistry.register("slideFullScreen", SlideFullScreenEvent::new);
            EventRegistry.register("multiTabOffset", MultiTabOffsetEvent::new);
            EventRegistry.register("onCodContainerSlide", CodContainerSlideEvent::new);

            ShapeBridge.registerShapeProperties();

            // Binding X
            registerPackage(new com.alibaba.android.bindingx.plugin.react.a_2());
            registerPackage(new KdsReactPackage());
            registerPackage(new CoordinatorPackage());
            registerPackage(new RichTextPackage());
            registerPackage(new com.zmxv.RNSound.a_2());
            registerPackage(new WidgetExtPackage());
            registerPackage(new GestureConflictPackage());
            registerPackage(new io.github.elyx0.reactnativedocumentpicker.a_2());
            registerPackage(new ComponentHelpPackage());
            // The modal fragment provider and window controller are set on ModalRegistry before
            // KrnReactModalPackage is registered.
            ModalRegistry.setFragmentProvider(new ModalFragmentFactory());
            ModalRegistry.setWindowController(new ImmersiveModeHelper());
            registerPackage(new KrnReactModalPackage());
        }

        // Each module has its own override check, so either can be suppressed without affecting
        // the other or the block above.
        if (!PatchProxy.applyVoid(null, BaiduMapPackage.class, "1")) {
            registerModule(new BaiduMapPackage());
        }
        if (!PatchProxy.applyVoid(null, SettingKrnPackage.class, "1")) {
            registerModule(new SettingKrnPackage());
        }
    }
}
