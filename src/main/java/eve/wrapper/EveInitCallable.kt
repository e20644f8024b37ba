/*
 * Builds the InitConfig for the Eve SDK and passes it to EveManager.initialize.
 * EveManagerWrapper.initEve runs call on a background scheduler and sends the outcome to
 * InitSuccessConsumer or InitErrorConsumer. call fills an InitConfig.Builder step by step: common
 * params, a stored ratio map, a fixed list, two request clients, a proto converter, the
 * feature-center config from createBraveVikConfig, and two singleton objects. It then reads the
 * remaining fields from SwitchConfigManager with defaults. Each step first offers its value and
 * the builder to PatchProxy, and any result other than PatchProxyResult::class.java is used in
 * place of the normal step.
 */
package eve.wrapper

import aiservice.AiServiceConfig
import analytics.event.ProtoEventConverter
import android.os.Build
import app.velvara.AppEnvironment
import app.eve2.VelvaraEventLogger
import app.har.HarDetectorPlugin
import app.bravevik.BooleanFlagSupplier as ChildLockStateSupplier
import app.bravevik.UnknownValueSupplier as CurrentPageSupplier
import app.bravevik.BraveVikHolder
import app.bravevik.FeatureProviderExtension
import app.bravevik.CalveLioSupplier
import app.bravevik.LandscapeStateSupplier
import app.bravevik.LoginStateSupplier
import app.bravevik.NetworkStateSupplier as NetSpeedLevelSupplier
import app.bravevik.NetworkQualitySupplier as NetSpeedSupplier
import app.lua.TypeValue
import appcontext.AppContextHolder
import appenv.AppEnvConfig
import com.kuaishou.eve.kit.api.init.ETagBodyLoader
import com.kuaishou.eve.kit.api.init.PageNameMapper
import com.kwai.framework.model.router.RouteType
import com.kwai.framework.perf.phonelevel.PhoneLevelManager
import com.kwai.framework.plugin.downloader.PluginDownloadExtension
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.FeatureEnabledProvider
import com.kwai.sdk.eve.FeatureNamesType
import com.kwai.sdk.eve.InitConfig
import com.kwai.sdk.eve.PackRatioType
import com.kwai.sdk.eve.SessionProvider
import com.kwai.sdk.eve.UploadRatioType
import com.kwai.sdk.eve.internal.common.models.EvePackageManagerException
import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider
import com.kwai.sdk.eve.internal.featurecenter.AppFeatureProvider
import com.kwai.sdk.eve.internal.featurecenter.EveFeatureCenterConfig
import com.kwai.sdk.eve.internal.featurecenter.FeatureCenterBaseEventConfig
import com.kwai.sdk.eve.internal.featurecenter.FeatureCenterSwitchConfig
import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider
import com.kwai.sdk.eve.proto.AFKEvent
import com.kwai.sdk.eve.proto.ClickEvent
import com.kwai.sdk.eve.proto.PageEvent
import com.kwai.sdk.eve.proto.PlayEvent
import com.kwai.sdk.eve.proto.ShowEvent
import com.kwai.sdk.switchconfig.SwitchConfigManager
import eve.inference2.CppKSwitchConfig
import eve.inference2.EveLogPersistenceConfig
import eve.inference2.EveNetworkConfig
import eve.inference2.PartialConfig
import eve.inference2.PerfConfig
import eve.inference2.SdkPerfUploadRatio
import eve.pack.PackListConfig
import event.EveLogger2
import java.util.concurrent.Callable
import json.JsonUtil
import plugin3.ServiceLocator
import network.core.RequestFactory
import org.json.JSONException
import plugin3.ServiceLocator as PluginRegistry
import proto.ProtoConverterHolder
import storage.KeyValueStore
import scheduler.AppSchedulers

/**
 * A singleton with no fields, so initEve can pass the same instance to Observable.fromCallable
 * each time; every value is read afresh inside call.
 */
object EveInitCallable : Callable<Unit> {
    /**
     * Nothing in call catches exceptions, so any throw ends the setup at that point. Under initEve
     * the Throwable goes to InitErrorConsumer, and initSubject receives no value.
     */
    @Throws(EvePackageManagerException.InitFailException::class, JSONException::class)
    override fun call() {
        // When PatchProxy reports it handled the call, the whole setup is skipped. call still
        // returns normally, so under initEve InitSuccessConsumer still runs.
        if (PatchProxy.applyVoid(this, EveInitCallable::class.java, "1")) return
        EveLogger2.INSTANCE.logInfo("EveManagerWrapper#initEve")
        PluginDownloadExtension.INSTANCE.downloadPlugin("eve_kit")
        // builder is a var because an intercepted step below may return a different Builder, and
        // that Builder then receives all later steps.
        var builder = InitConfig.Builder(AppContextHolder.getAppContext())

        val commonParams = AppEnvironment.get().commonParams
        // Every builder step follows this pattern: the value and builder go to
        // PatchProxy.applyOneRefs. A result other than PatchProxyResult::class.java becomes the
        // new builder and the direct assignment is skipped; otherwise the field is set on the
        // current builder.
        val pluginPatch = PatchProxy.applyOneRefs(commonParams, builder, InitConfig.Builder::class.java, "6")
        if (pluginPatch !== PatchProxyResult::class.java) {
            builder = pluginPatch as InitConfig.Builder
        } else {
            builder.plugin = commonParams
        }

        val type = SheetParams().type
        // The stored value is parsed as JSON mapping names to Float ratios, e.g. {"a":0.5} gives a
        // map with a → 0.5. A missing or empty entry yields null rather than an empty map, and no
        // parse is attempted.
        val spValue = KeyValueStore.getString("eve_task_upload_ratio", "")
        val spRatioMap = if (spValue.isNullOrEmpty()) {
            null
        } else {
            JsonUtil.fromJson<Map<String, Float>>(spValue, type)
        }
        // The literal true and the stored ratio map are the only non-null arguments; the final
        // build step reads this object back from builder.analytics.
        val analytics = PartialConfig(true, null, null, spRatioMap)
        val analyticsPatch = PatchProxy.applyOneRefs(analytics, builder, InitConfig.Builder::class.java, "7")
        if (analyticsPatch !== PatchProxyResult::class.java) {
            builder = analyticsPatch as InitConfig.Builder
        } else {
            builder.analytics = analytics
        }

        // A fixed three-entry list, the same on every run; no switch or stored value changes it.
        val allowedHosts = listOf("data.type", "page", "refer_page")
        val hostsPatch = PatchProxy.applyOneRefs(allowedHosts, builder, InitConfig.Builder::class.java, "10")
        if (hostsPatch !== PatchProxyResult::class.java) {
            builder = hostsPatch as InitConfig.Builder
        } else {
            builder.allowedHosts = allowedHosts
        }

        // Two request clients are made, one for RouteType.API and one for RouteType.NORRORA, both
        // running on AppSchedulers.network.
        val networkConfig = EveNetworkConfig(
            ServiceLocator.get<RequestFactory>(-1961311520)
                .createRequestClient(RouteType.API, AppSchedulers.network),
            InteractiveArea,
            ApiParams,
            ServiceLocator.get<RequestFactory>(-1961311520)
                .createRequestClient(RouteType.NORRORA, AppSchedulers.network),
            DisplayOptions
        )
        val networkPatch = PatchProxy.applyOneRefs(networkConfig, builder, InitConfig.Builder::class.java, "8")
        if (networkPatch !== PatchProxyResult::class.java) {
            builder = networkPatch as InitConfig.Builder
        } else {
            builder.extraConfig = networkConfig
        }

        // Without interception the converter comes from ProtoConverterHolder.converterLazy,
        // created on its first read. Either result is cast to ProtoEventConverter, so a value of
        // another type throws ClassCastException here.
        val converterPatch = PatchProxy.apply(ProtoConverterHolder, ProtoConverterHolder::class.java, "1")
        val converter = (if (converterPatch === PatchProxyResult::class.java) {
            ProtoConverterHolder.converterLazy.value
        } else {
            converterPatch
        }) as ProtoEventConverter
        val converterSetPatch = PatchProxy.applyOneRefs(converter, builder, InitConfig.Builder::class.java, "11")
        if (converterSetPatch !== PatchProxyResult::class.java) {
            builder = converterSetPatch as InitConfig.Builder
        } else {
            builder.requestPolicy = converter
        }

        // createBraveVikConfig, including its call to registerFeatureProviders, runs before the
        // interception check below, so those side effects happen whether or not its result is
        // used.
        val braveVikConfig = createBraveVikConfig()
        val braveVikPatch = PatchProxy.applyOneRefs(braveVikConfig, builder, InitConfig.Builder::class.java, "9")
        if (braveVikPatch !== PatchProxyResult::class.java) {
            builder = braveVikPatch as InitConfig.Builder
        } else {
            builder.braveVikConfig = braveVikConfig
        }

        val finderPatch = PatchProxy.applyOneRefs(ETagBodyLoader.INSTANCE, builder, InitConfig.Builder::class.java, "15")
        if (finderPatch !== PatchProxyResult::class.java) {
            builder = finderPatch as InitConfig.Builder
        } else {
            builder.attributeProvider = ETagBodyLoader.INSTANCE
        }

        val resolverPatch = PatchProxy.applyOneRefs(PageNameMapper.INSTANCE, builder, InitConfig.Builder::class.java, "12")
        if (resolverPatch !== PatchProxyResult::class.java) {
            builder = resolverPatch as InitConfig.Builder
        } else {
            // The cast to a function from String to an Observable of string pairs only checks that
            // the object is a one-argument function, because generic types are erased.
            builder.urlResolver = PageNameMapper.INSTANCE as (String) -> io.reactivex.Observable<Pair<String, String>>
        }

        // If the build is intercepted, the returned InitConfig is used as is and none of the
        // SwitchConfigManager reads below happen. Otherwise the remaining fields are filled from
        // switches and InitConfig(builder) is constructed.
        val buildPatch = PatchProxy.apply(builder, InitConfig.Builder::class.java, "16")
        val initConfig: InitConfig
        if (buildPatch !== PatchProxyResult::class.java) {
            initConfig = buildPatch as InitConfig
        } else {
            val partialConfig = builder.analytics
            // Built from builder.analytics as the steps above left it, so an intercepted analytics
            // step changes these values. Absent fields fall back to false, a new
            // VelvaraEventLogger and an empty ratio map.
            builder.cacheConfig =
                PerfConfig(
                    partialConfig?.enabled ?: false,
                    partialConfig?.logger,
                    partialConfig?.extraConfig ?: VelvaraEventLogger(),
                    SwitchConfigManager.getInstance().getBooleanValue("enableEveLogger", false),
                    SwitchConfigManager.getInstance().getConfig(
                        "eveUploadRatio",
                        UploadRatioType().type,
                        emptyMap<String, Float>()
                    ),
                    builder.analytics?.ratioMap ?: emptyMap(),
                    SwitchConfigManager.getInstance().getConfig(
                        "eve_sdk_perf_upload_ratio",
                        SdkPerfUploadRatio::class.java,
                        SdkPerfUploadRatio()
                    ),
                    SwitchConfigManager.getInstance().getConfig(
                        "eve_sdk_perf_trace_ratio",
                        SdkPerfUploadRatio::class.java,
                        SdkPerfUploadRatio()
                    )
                )
            // In each getConfig call the last argument is the default given to SwitchConfigManager
            // for that key. With no switches set, this block yields default
            // EveLogPersistenceConfig, CppKSwitchConfig and FeatureCenterSwitchConfig objects and
            // maxRetries 0.
            builder.retryConfig = SwitchConfigManager.getInstance().getConfig(
                "eveLogEnable",
                EveLogPersistenceConfig::class.java,
                EveLogPersistenceConfig()
            )
            builder.featureConfig = SwitchConfigManager.getInstance().getConfig(
                "EveCppConfig", CppKSwitchConfig::class.java,
                CppKSwitchConfig()
            )
            builder.maxRetries = SwitchConfigManager.getInstance().getIntValue("eveQueueVer", 0)
            // The first flag is the negation of evePackOutdatedDisable, so it is true unless that
            // switch is on. The ratio is cast through Number so any boxed numeric value becomes a
            // Float. With no switches set this gives (true, 0.1, empty map).
            builder.storageMode = PackListConfig(
                !SwitchConfigManager.getInstance().getBooleanValue("evePackOutdatedDisable", false),
                (SwitchConfigManager.getInstance()
                    .getConfig("evePackListReportRatio", Float::class.java, 0.1f) as Number).toFloat(),
                SwitchConfigManager.getInstance()
                    .getConfig("eve_pack_mgr_upload_ratio", PackRatioType().type, emptyMap<String, Float>())
            )
            builder.switchConfig = SwitchConfigManager.getInstance().getConfig(
                "eveRuntimeConfig", FeatureCenterSwitchConfig::class.java, FeatureCenterSwitchConfig()
            )
            builder.taskConfig = SwitchConfigManager.getInstance().getConfig(
                "EveAiServiceOnlineConfig", AiServiceConfig::class.java,
                AiServiceConfig(0L, listOf("magic_ycnn_model_hetu_cluster"))
            )
            builder.debugEnabled = SwitchConfigManager.getInstance().getBooleanValue("eveGlobalFeatureEnable", false)
            // A new SessionProvider and FeatureEnabledProvider are created on every call; nothing
            // here reuses instances from an earlier run.
            builder.sessionProvider = SessionProvider()
            builder.featureEnabledProvider = FeatureEnabledProvider()
            // Unlike the other getConfig calls, the default here is null, so featureNames stays
            // null when the switch is unset.
            builder.featureNames = SwitchConfigManager.getInstance().getConfig(
                "eveSingleThreadRunTasks", FeatureNamesType().type, null
            )
            // Constructed only after every builder field above has been assigned.
            initConfig = InitConfig(builder)
        }
        // Last step, reached only when all the steps above succeed. Under initEve this runs on
        // AppSchedulers.background, and a throw here goes to InitErrorConsumer instead of
        // InitSuccessConsumer.
        EveManager.initialize(initConfig)
    }

    /**
     * Builds the feature-center config from five event configs and one FeaturesProvider. Each
     * event config is intercepted separately or built from the keys BraveVikHolder lists for that
     * event. Interception with id 4 returns a whole config and skips everything else, provider
     * registration included.
     */
    private fun createBraveVikConfig(): EveFeatureCenterConfig {
        val holder = BraveVikHolder.INSTANCE
        val configPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "4")
        if (configPatch !== PatchProxyResult::class.java) {
            return configPatch as EveFeatureCenterConfig
        }

        // For every event, a missing entry in eventKeys() gives an empty key list; e.g. no
        // "ClickEvent" entry yields a ClickEvent config with prefix CLICK_ and no keys. A present
        // value is cast to a list of strings.
        val clickPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "5")
        val clickConfig = if (clickPatch !== PatchProxyResult::class.java) {
            clickPatch as FeatureCenterBaseEventConfig<*>
        } else {
            @Suppress("UNCHECKED_CAST")
            val keys = holder.eventKeys()["ClickEvent"] as List<String>? ?: emptyList()
            FeatureCenterBaseEventConfig(ClickEvent::class.java, "ClickEvent", "CLICK_", keys)
        }

        val showPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "6")
        val showConfig = if (showPatch !== PatchProxyResult::class.java) {
            showPatch as FeatureCenterBaseEventConfig<*>
        } else {
            @Suppress("UNCHECKED_CAST")
            val keys = holder.eventKeys()["ShowEvent"] as List<String>? ?: emptyList()
            FeatureCenterBaseEventConfig(ShowEvent::class.java, "ShowEvent", "SHOW_", keys)
        }

        val playPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "7")
        val playConfig = if (playPatch !== PatchProxyResult::class.java) {
            playPatch as FeatureCenterBaseEventConfig<*>
        } else {
            @Suppress("UNCHECKED_CAST")
            val keys = holder.eventKeys()["PlayEvent"] as List<String>? ?: emptyList()
            FeatureCenterBaseEventConfig(PlayEvent::class.java, "PlayEvent", "PLAY_", keys)
        }

        val pagePatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "8")
        val pageConfig = if (pagePatch !== PatchProxyResult::class.java) {
            pagePatch as FeatureCenterBaseEventConfig<*>
        } else {
            @Suppress("UNCHECKED_CAST")
            val keys = holder.eventKeys()["PageEvent"] as List<String>? ?: emptyList()
            FeatureCenterBaseEventConfig(PageEvent::class.java, "PageEvent", "PAGE_", keys)
        }

        val afkPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "9")
        val afkConfig = if (afkPatch !== PatchProxyResult::class.java) {
            afkPatch as FeatureCenterBaseEventConfig<*>
        } else {
            @Suppress("UNCHECKED_CAST")
            val keys = holder.eventKeys()["AFKEvent"] as List<String>? ?: emptyList()
            FeatureCenterBaseEventConfig(AFKEvent::class.java, "AFKEvent", "AFK_", keys)
        }

        // The order is fixed: click, show, play, page, AFK. Any element may come from its own
        // interception while the others are built by default.
        val eventConfigs = listOf(clickConfig, showConfig, playConfig, pageConfig, afkConfig)

        // An intercepted provider is used as is, so none of the entries below are added and
        // registerFeatureProviders is not called.
        val providerPatch = PatchProxy.apply(holder, BraveVikHolder::class.java, "10")
        val featuresProvider: FeaturesProvider
        if (providerPatch !== PatchProxyResult::class.java) {
            featuresProvider = providerPatch as FeaturesProvider
        } else {
            // Entries are added in this order. launch_time, device and device_level wrap values
            // fixed at this moment; the other names get supplier singletons.
            featuresProvider = FeaturesProvider()
            featuresProvider.addFeatureProvider(AppFeatureProvider("launch_time", TypeValue(AppEnvConfig.launchStartTimestamp)))
            featuresProvider.addFeatureProvider(AppFeatureProvider("netspeed", NetSpeedSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("NET_SPEED", NetSpeedLevelSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("device", TypeValue(Build.MODEL)))
            // 1 when the device model is not in the listed models, else 0
            val deviceLevel = if (!",OPPO A57,PBBM30,OPPO R9s,vivo Y66,OPPO A59s,vivo Y71A,OPPO A37m,OPPO R9sk,vivo X7,OPPO R9m,OPPO A57t,OPPO R9s Plus,vivo Y67A,LND-AL30,vivo Y66L,vivo Y85,LDN-AL00,vivo X7Plus,vivo Y67,OPPO A59m,Redmi 5 Plus,vivo Y55A,vivo Y66i A,vivo Y71,OPPO R9tm,vivo Y51A,OPPO R9 Plusm A,vivo Y55,Redmi 6A,vivo Y67L,vivo V3Max A,vivo Y51,ATU-AL10,Redmi Note 4X,TRT-AL00A,LLD-AL00,DUA-AL00,vivo X6D,vivo Y66i,vivo X6S A,AUM-AL20,PBBT30,OPPO R9st,LDN-AL20,HUAWEI MLA-AL10,vivo Y55L,Redmi 6 Pro,MI MAX 2,Redmi Note 5A,M6 Note,SLA-AL00,vivo V3M A,DRA-AL00,vivo Y75,OPPO A33,OPPO R9 Plustm A,M5 Note,AUM-AL00,vivo Xplay5A,vivo Y53,Redmi 4A,TRT-AL00,Redmi 4X,Redmi 5A,vivo X6Plus D,JMM-AL00,vivo X6A,DLI-AL10,LND-AL40,vivo X6SPlus D,OPPO A37t,Redmi 5,SM-G9350,vivo V3,TRT-TL10A,Redmi Note 4,JMM-AL10,DIG-AL00,OPPO R9km,vivo Y53L,OPPO R7s,MI 5,NEM-AL10,Redmi Note 3,OPPO A33m,OPPO R7sm,OPPO A59st,MYA-AL10,LDN-TL20,Le X620,SLA-TL10,TRT-TL10,CAM-TL00,ATU-TL10,MI MAX,R7Plusm,KSA-AL00,AUM-TL20,vivo Y51t L,vivo Y31A,vivo X6Plus A,m3 note,Redmi 3S,OPPO R9skt,vivo Y35,CAM-AL00,Redmi 4,M2 E,vivo Y35A,MEIZU M6,LND-TL40,M1 E,Meizu S6,DLI-TL20,vivo Y37,M654,vivo X6L,MI 5s,OPPO R7,vivo X5M,OPPO R7sPlus,OPPO A53,OPPO R9s Plust,MP1602,LDN-TL00,vivo Y31,GIONEE GN5007,MX6,R7Plus,1707-A01,HUAWEI TAG-AL00,OPPO A53m,DUA-TL00,A31,KIW-AL10,MP1701,vivo Y69A,SM-C5000,NCE-AL10,HUAWEI RIO-AL00,CUN-AL00,M5s,DIG-TL10,HUAWEI VNS-AL00,M621C,vivo X5Pro D,GIONEE S10C,MP1709,vivo X7L,vivo X6SPlus A,LDN-AL10,MI 4LTE,CPN-AL00,MP1603,NCE-AL00,AGS-L09,PLK-AL10,BAH-W09,GIONEE F6,HUAWEI TAG-TL00,CUN-TL00,OPPO R9t,GN5005,GIONEE S10CL,Redmi Note 2,Mi-4c,NX569H,MI NOTE LTE,Letv X500,Redmi Pro,HLTEM800,DRA-TL00,vivo V3Max,JMM-TL10,vivo X6Plus L,M850,MYA-TL10,CAM-TL00H,Meizu 6T,201906,Letv X501,AGS-W09,GN5001S,HUAWEI VNS-TL00,SM-A7000,HUAWEI CAZ-TL10,vivo X5Max+,SM-A9000,HUAWEI MLA-TL10,GIONEE F6L,GN8003,M3s,Readboy_G100A,M A5,Redmi 3X,1713-A01,GN8002S,MI 5C,NEM-TL00,NCE-TL10,M3 Max,KIW-TL00,PLK-TL01H,G0245D,GIONEE GN5007L,Redmi 3,ATH-AL00,Le X820,MP1503,MP1512,HLTE200T,vivo X5S L,HUAWEI TIT-TL00,BAH-AL00,R8207,CPN-W09,FIG-TL00,SM-G9300,HUAWEI TIT-AL00,m1 metal,HLTE300T,Le X520,vivo Y53n,SM-A7100,F100S,HM NOTE 1LTE,m2 note,A51,m12pro,GN5005L,PRO 6,JDN-AL00,vivo V3Max L,KOB-L09,NX575J,SM-A5000,HM NOTE 1S,CAM-UL00,vivo Y37A,KIW-TL00H,HUAWEI MLA-AL00,PRO 6s,MP1611,Readboy_G500X,Umix6,PLE-703L,NX549J,HUAWEI GRA-UL10,M3X,Le X528,CHM-TL00H,H60-L01,G0215D,KOB-W09,vivo X5Pro V,PRO 5,SM-W2016,JDN-W09,M760,MX5,SM-G5510,CHM-TL00,SM-G5500,HUAWEI GRA-TL00,MP1713,NX531J,HUAWEI MT7-TL10,HUAWEI P8max,SM-G6000,SM-J5008,ZTE A530,ZTE BA520,ZTE BA603,TA-1000,SM-W2017,vivo Y937,HLTE200M,GIONEE S10BL,HUAWEI VNS-DL00,GLY1620,NEM-TL00H,SM-J5108,NEM-UL10,vivo Y33,OPPO A33t,HUAWEI M2-803L,HUAWEI M2-801W,GN3003,GIONEE K40S,SM-G1600,M836,Le X621,HUAWEI CRR-UL00,koobee F1,SM-A5100,MI NOTE Pro,BLN-TL00,NX573J,SM-J3300,ZTE V0840,tablePC,U20,LEX626,SM-G5700,SM-J3119,HDN-W09,8848 M3,CHE-TL00H,M653,ALE-UL00,ALE-TL00,GN5003,SCL-TL00,M1816,NX569J,SM-J3110,Che1-CL10,SM-A8000,MI PAD,A31c,2014813,SM-G1650,Che1-CL20,GN9012,GIONEEF40,vivo X7Plus L,M652,SM-J7008,C106-9,HUAWEI MLA-TL00,KIW-UL00,GN3001,Newman P400,CHM-UL00,ORL-C0,E66,MI 4S,PE-TL10,U27,GN9010,E30,vivo X5V,SUGAR F11,SUGAR Y9,SM-G5520,PE-TL20,ivvi P60_X12,NX541J,CHM-CL00,OPPO R7st,S10_RJWN,GN9011,M711C,LDN-TL10,Readboy_G90S,vivo Y27,NX523J_V1,1711-A01,1605-A01,MON-AL19B,CHE-TL00,A31t,R7Plust,F106,vivo X6SPlus,ZTE A0616,GIONEE GN5006,SM-N9100,vivo Y23L,HUAWEI RIO-TL00,1505-A02,V19,F100L,SCL-AL00,R7c,Readboy_C12,W909,2020728,NTS-AL00,HUAWEI GRA-UL00,HL2001,LEX622,Readboy_G550A,HM 2A,HUAWEI MT7-CL00,koobee K10,GEM-703L,Mate40,C106,OPPO A30,MI 2S,vivo Xplay3S,FIGI FSE1020,koobee S206M,GN8001,vivo X5L,Che2-TL00M,NX529J,SM-J7108,HUAWEI GRA-CL00,HUAWEI RIO-UL00,PLK-UL00,ZTE BA510,PLK-TL00,SM-N9006,Hisense F23,H60-L03,X27,F105,vivo Y51n,GAU0820,FDR-A03L,R8107,GIONEE F205,HUAWEI MLA-UL00,Hisense F22,M821,SM-N9008V,HUAWEI MT7-TL00,M20,SM-G9008V,SM-J3109,Lenovo L38011,SM-N9002,SM-N9009,F100,koobee S12,FDR-A01w,ZUK Z2131,20170829D,ZTE A2017,OPPO R9 Plust A,M2017,SM-A7108,KIW-CL00,ZTE BV0730,HUAWEI M2-A01W,T1-823L,x600,m1 note,Che2-TL00,"
                    .contains(ServiceLocator.get<PhoneLevelManager>(-404437045).getDeviceModelKey())
            ) 1 else 0
            // The model tested for device_level is the key from
            // PhoneLevelManager.getDeviceModelKey, not the Build.MODEL value stored under device.
            featuresProvider.addFeatureProvider(AppFeatureProvider("device_level", TypeValue(deviceLevel)))
            featuresProvider.addFeatureProvider(AppFeatureProvider("landscape", LandscapeStateSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("current_page", CurrentPageSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("login_state", LoginStateSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("childlock_state", ChildLockStateSupplier.INSTANCE))
            featuresProvider.addFeatureProvider(AppFeatureProvider("calvelio_state", CalveLioSupplier.INSTANCE))
            // The holder-supplied provider is added after the fixed app features.
            featuresProvider.addFeatureProvider(holder.appFeatureProvider())
            // Unless intercepted, HarDetectorPlugin's provider comes from featureProviderLazy,
            // created on first read. Either result is cast to AppCachedFeatureProvider.
            val cachedPatch = PatchProxy.apply(HarDetectorPlugin.INSTANCE, HarDetectorPlugin::class.java, "1")
            featuresProvider.addFeatureProvider(
                (if (cachedPatch === PatchProxyResult::class.java) {
                    HarDetectorPlugin.featureProviderLazy.value
                } else {
                    cachedPatch
                }) as AppCachedFeatureProvider
            )
            // PluginRegistry is an alias of the same ServiceLocator used above. The extension
            // receives the provider last, after all local entries are in it.
            PluginRegistry.get<FeatureProviderExtension>(-1521181038).registerFeatureProviders(featuresProvider)
        }
        return EveFeatureCenterConfig(eventConfigs, featuresProvider)
    }
}
