/*
 * Global switch registry. Plain static fields hold options that other code assigns directly,
 * starting from the defaults shown; Provider fields wrap the flag classes of this package so that
 * each named switch is fetched through SwitchManager on the first get() and then cached. Wrapping
 * only builds the wrapper, so loading this class reads no switch. Because the value is cached,
 * SwitchManager's delegate has to be set before a provider's first get(), or the fallback default
 * sticks for the life of the process.
 */
package kds.switches;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import util.FloatUtils;

public class SwitchFlags {
    /**
     * Starts false and nothing here assigns it; each flag provider in this package reads it at the
     * top of get().
     */
    public static boolean providerInitFlag;
    /**
     * These options are unsynchronized statics, so without other synchronization a thread is not
     * guaranteed to see another thread's write.
     */
    public static boolean legacyOption = true;
    public static boolean compatOption = true;
    public static boolean fallbackOption = true;
    /**
     * guardOption and memoryCacheOnly take Java's default of false.
     */
    public static boolean guardOption;
    public static boolean memoryCacheOnly;
    public static boolean patchOption = true;
    public static boolean tweakOption = true;
    public static boolean reserveOption = true;
    /**
     * Starts false; as an AtomicBoolean it can be tested and set in one step with compareAndSet
     * across threads.
     */
    public static AtomicBoolean initFlag = new AtomicBoolean(false);

    // 开关为了消除重复打印调用堆栈
    public static boolean dedupeStackTraceLog = false;

    public static boolean hotfixOption = false;
    /**
     * Volatile, unlike its neighbours, so a write is visible to every thread that reads it
     * afterwards.
     */
    public static volatile boolean tuningOption = false;
    public static boolean safetyOption = true;
    public static boolean retryOption = false;

    /** Whether inline images of RN text ask their span listener for a caller context. */
    public static boolean enableCallerContext;

    /**
     * Wrapped in SingleCheckProvider: the first get() reads "KdsEnableFixViewManagerBug2"
     * (fallback true) and later calls return the cached Boolean.
     */
    public static Provider<Boolean> fixViewManagerBug2Flag = SingleCheckProvider.wrap(FixViewManagerBug2Flag.INSTANCE);

    /**
     * Same caching; switch "KrnViewManagerOptimize", fallback true.
     */
    public static Provider<Boolean> viewManagerOptimizeFlag = SingleCheckProvider.wrap(ViewManagerOptimizeFlag.INSTANCE);

    /**
     * Same caching; switch "KrnNativeModuleOptimize", fallback true.
     */
    public static Provider<Boolean> nativeModuleOptimizeFlag = SingleCheckProvider.wrap(NativeModuleOptimizeFlag.INSTANCE);

    /**
     * Assigned in the static block below, not here.
     */
    public static Provider<Boolean> separateCacheFlag;

    /**
     * Assigned in the static block, wrapped in SingleCheckProvider.
     */
    public static Provider<Boolean> layoutListenLeakFlag;

    /**
     * 是否开启新的HostLifecycle生命周期异常容错
     */
    public static Provider<Boolean> hostLifecycleExceptionFlag;

    /**
     * Cached SnapshotConfig whose fallback is a default, disabled instance.
     */
    public static Provider<SnapshotConfig> snapshotConfig;

    static {
        // separateCacheFlag 使用 DoubleCheckProvider 包装，其余使用 SingleCheckProvider
        Provider provider = SeparateCacheFlag.INSTANCE;
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        FloatUtils.checkNotNull(provider);
        // SeparateCacheFlag.INSTANCE is not a DoubleCheckProvider, so this builds one: its first
        // get() locks, reads "KdsEnableSeperateCacheForEachJSEngine" once and caches it, even
        // under concurrent first calls.
        separateCacheFlag = !(provider instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(provider) : provider;
        // This provider, the next one and the snapshot provider use the lock-free
        // SingleCheckProvider instead.
        layoutListenLeakFlag = SingleCheckProvider.wrap(LayoutListenLeakFlag.INSTANCE);
        hostLifecycleExceptionFlag = SingleCheckProvider.wrap(HostLifecycleExceptionFlag.INSTANCE);

        snapshotConfig = SingleCheckProvider.wrap(SnapshotConfigProvider.INSTANCE);
    }

    /**
     * Plain options that keep the defaults shown until assigned; down to supplementOption,
     * runtimeOption is the only volatile one.
     */
    public static boolean recoveryOption = false;
    public static boolean cleanupOption = false;
    public static boolean stabilityOption = true;
    public static boolean rolloutOption = false;
    public static boolean trialOption = false;
    public static boolean canaryOption = false;
    public static boolean experimentOption = false;
    public static boolean migrationOption = true;
    public static boolean workaroundOption = true;
    public static boolean overrideOption = false;
    public static boolean toleranceOption = false;
    public static boolean protectionOption = false;
    public static boolean adjustmentOption = false;
    public static boolean refinementOption = false;
    /**
     * Volatile, so writes reach other threads without locking.
     */
    public static volatile boolean runtimeOption = false;
    public static boolean bundleFileMMap = false;
    public static boolean lazyOpenBundleFile = false;
    public static boolean fixScrollEndDrag = false;
    public static boolean fixSetTabIndex = false;
    public static boolean disableSnapshotWhenHandledBlocking = false;
    public static boolean checkFragmentAdded = false; //检查fragment.mAdded 字段是否真实
    public static boolean catchFragmentAddedReflection = false; //检查fragment.mAdded 使用反射的最外层捕获
    public static boolean checkX2CBeforeOom = false; //FailedUpdatingPropsSet OOM 前就报过一次的 X2C 校验
    public static boolean reportFailedUpdatingProps = false; //BuildConfig.DEBUG  && FailedUpdatingPropsSet > 1000
    public static boolean removeOverlappingRenderingCheck = true;
    public static boolean ignoreInteractionWhenFeedingShown = false;
    public static boolean fixPageWhenClearedBeforeEnterTime = true;
    public static boolean fixShowEnterAnimation = true;
    public static boolean enableDeviceInfoModuleFix = true;
    public static boolean enableScrollFaultTolerance = true;
    public static boolean supplementOption = false;
    // 关闭长图分享预览中渲染引擎预览功能
    public static boolean disableLongImagePreviewRender = false;
    public static boolean disableCrashProtect = false;
    // 解决 ReactScrollView#smoothScrollTo 方法的问题
    public static boolean fixSmoothScrollTo = true;
    // 内部客户端是否允许 ReactNative Crash 精简上报
    public static boolean enableSimplifiedCrashReport = false;
    // 修复 rn 剪藏本地能力开关
    public static boolean fixClipNativeAbility = false;
    // recycler增加异常捕获开关，不做额外处理
    public static boolean catchRecyclerException = false;
    // 给精简版容器加crashMessage
    public static boolean addCrashMessageForLiteContainer = false;
    // 是否在新建引擎处执行snapshot解析，默认false
    public static Provider<Boolean> useSnapshotWhenCreatingFlag = SingleCheckProvider.wrap(UseSnapshotWhenCreatingFlag.INSTANCE);
    // apm监控上报native异常带上viewName
    public static boolean reportViewNameInNativeException = false;
    /**
     * Cached like the others, so HorizontalFlingFlag's log line is normally written only on the
     * first get(); fallback false.
     */
    public static Provider<Boolean> horizontalFlingFlag = SingleCheckProvider.wrap(HorizontalFlingFlag.INSTANCE);
    // ScaledFontSize修复开关，默认打开
    public static Provider<Boolean> scaledFontSizeFlag = SingleCheckProvider.wrap(ScaledFontSizeFlag.INSTANCE);
    // Text组件虚拟节点修复
    public static Provider<Boolean> baselineFixFlag = SingleCheckProvider.wrap(BaselineFixFlag.INSTANCE);
    /**
     * The first get() caches an OnlineProfileConfig; with no delegate that is the fallback with
     * the master switch off, so both enablement checks return false.
     */
    public static Provider<OnlineProfileConfig> onlineProfileConfig = SingleCheckProvider.wrap(OnlineProfileConfigProvider.INSTANCE);

    // NativeModules线程池大小
    public static Provider<Long> nativeModulesThreadPoolSize = SingleCheckProvider.wrap(NativeModulesThreadPoolSizeProvider.INSTANCE);

    // drawingOrder修复开关
    public static Provider<Boolean> drawingOrderResetOptFlag = SingleCheckProvider.wrap(DrawingOrderResetOptFlag.INSTANCE);
    // 组件名称启用rnName配置的开关
    public static Provider<Boolean> componentNameMapFlag = SingleCheckProvider.wrap(ComponentNameMapFlag.INSTANCE);
    // 是否开启scrollEnabled修复，默认关闭
    public static boolean fixScrollEnabled = false;
    // 是否开启returnKeyType修复，默认开启
    public static boolean fixReturnKeyType = true;
    // 是否打开对高于任意组件层级的KdsBgWrapper的支持，默认打开
    public static boolean supportBgWrapperAboveAll = true;

    /**
     * pv日志中的logTag
     */
    public static String configTag = "";

    /**
     * pv日志中的source
     */
    public static String configSource = "";

    public static boolean extensionOption = false;
    public static boolean auxiliaryOption = false;

    /**
     * Empty until assigned; like configTag and configSource it is a plain String field.
     */
    public static String configText = "";

    public static Provider<Boolean> jsCompileAndExecuteReportFlag = SingleCheckProvider.wrap(JsCompileAndExecuteReportFlag.INSTANCE);

    public static Provider<Boolean> nsrMatchExceptionFlag = SingleCheckProvider.wrap(NsrMatchExceptionFlag.INSTANCE);
    public static Provider<Boolean> cppLogFlag = SingleCheckProvider.wrap(CppLogFlag.INSTANCE);
    public static Provider<Boolean> measureDebugWarningFlag = SingleCheckProvider.wrap(MeasureDebugWarningFlag.INSTANCE);
    public static Provider<Boolean> reportNoSuchViewFlag = SingleCheckProvider.wrap(ReportNoSuchViewFlag.INSTANCE);
    public static Provider<Boolean> fixMeasureFlag = SingleCheckProvider.wrap(FixMeasureFlag.INSTANCE);

    /**
     * Cached; switch "KdsTempEnableSnapshotUsingDefaultDiskCache", fallback false.
     */
    public static Provider<Boolean> snapshotDefaultDiskCacheFlag = SingleCheckProvider.wrap(SnapshotDefaultDiskCacheFlag.INSTANCE);
    // 组件名称
    public static String configName = null;

    /**
     * Cached; switch "kdsEnableFinishSmoothScrollWhenScroll", fallback true.
     */
    public static Provider<Boolean> finishSmoothScrollFlag = SingleCheckProvider.wrap(FinishSmoothScrollFlag.INSTANCE);

    /**
     * The React config switches that KrnManager sets at init from KrnConfig and the debug
     * preferences; all off until then.
     */
    public static volatile boolean fastBridge;
    /**
     * These volatile switches, like fastBridge above, make a value written at init visible to
     * other threads without locking, but nothing makes writes across fields atomic, so a reader
     * may see some set and others not yet.
     */
    public static volatile boolean viewPool;
    public static volatile boolean asyncLayout;
    public static volatile boolean newRender;
    public static volatile boolean newRenderLayout;
    public static volatile boolean imagePrefetch;
    public static volatile boolean textCache;
    public static volatile boolean styleCache;
    public static volatile boolean eventCoalesce;
    public static volatile boolean syncUiUpdate;
    public static volatile boolean jsiModules;
    public static volatile boolean viewFlattening;
    public static volatile boolean batchMount;
    public static volatile boolean animationOpt;
    public static volatile boolean scrollOpt;
    public static volatile boolean imageOpt;
    public static volatile boolean gestureOpt;
    public static volatile boolean codeCache;
    public static volatile boolean hasBundleWhiteList;
    public static volatile boolean memoryOpt;
    public static volatile boolean bitmapOpt;
    public static volatile boolean perfMonitor;
    public static volatile boolean diskCacheOpt;
    public static volatile boolean fontOpt;
    public static volatile boolean layoutCache;
    public static volatile boolean renderCache;
    public static volatile boolean releaseMode;
    public static volatile boolean turboModule;
    public static volatile boolean bridgeless;
    public static volatile boolean fabric;
    public static volatile boolean syncRender;
    public static volatile boolean touchOpt;
    public static volatile boolean logUpload;
    /**
     * Final references: the objects never change, only their values, which start false and can be
     * updated atomically.
     */
    public static final AtomicBoolean lazyModules = new AtomicBoolean(false);
    public static final AtomicBoolean fixScaledFontSize = new AtomicBoolean(false);
    /**
     * Volatile Strings, null until assigned.
     */
    public static volatile String appVersion;
    public static volatile String filesDir;
}
