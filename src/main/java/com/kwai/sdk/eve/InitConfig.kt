/*
 * Collects SDK startup settings: the caller fills a mutable Builder and passes it to the
 * InitConfig constructor, which copies builder fields into read-only properties and uses a default
 * wherever a nullable builder value is null. Builder values are read once, during construction, so
 * later changes to the Builder do not reach an existing InitConfig. Property initializers run in
 * declaration order, so session exists before the fallback sessionProvider refers to it. Two
 * providers compute values on demand: the coverage provider reads switch config on every call, and
 * the default boolean provider always returns false.
 */
package com.kwai.sdk.eve

import aiservice.AiServiceConfig
import analytics.event.ProtoEventConverter
import android.content.Context
import androidx.annotation.Keep
import com.kwai.sdk.eve.internal.featurecenter.EveFeatureCenterConfig
import com.kwai.sdk.eve.internal.featurecenter.FeatureCenterSwitchConfig
import com.kwai.sdk.switchconfig.SwitchConfigManager
import eve.inference2.CppKSwitchConfig
import eve.inference2.EveLogPersistenceConfig
import eve.inference2.EveNetworkConfig
import eve.inference2.PartialConfig
import eve.inference2.PerfConfig
import eve.inference2.SdkPerfUploadRatio
import eve.inference2.ValueHolder
import app.guard.LocalGuardConfig
import app.velvara.AppEnvironment
import io.reactivex.Observable
import interaction.InteractiveArea
import perf.PerfPolicy
import eve.pack.PackListConfig as StorageMode

class InitConfig(builder: Builder) {
    val urlResolver: ((String) -> Observable<Pair<String, String>>)? = builder.urlResolver
    val allowedHosts: List<String> = builder.allowedHosts
    val requestPolicy: ProtoEventConverter = builder.requestPolicy
    val extraConfig: EveNetworkConfig = builder.extraConfig ?: EveNetworkConfig()
    val maxRetries: Int = builder.maxRetries
    val taskPackageSource: EveTaskPackageSource = builder.taskPackageSource
    val session = LocalGuardConfig()
    /**
     * The fallback holder returns the same session instance on every call, so all readers share
     * one LocalGuardConfig unless the builder supplies its own provider.
     */
    val sessionProvider: ValueHolder<LocalGuardConfig> = builder.sessionProvider ?: object : ValueHolder<LocalGuardConfig> {
        override fun getValue(): LocalGuardConfig = session
    }
    val featureEnabledProvider: ValueHolder<Boolean> = builder.featureEnabledProvider ?: DefaultBooleanProvider()
    /**
     * The fallback applies only when featureNames is null; an empty list set on the builder is
     * kept as an empty list.
     */
    val featureNames: List<String> = builder.featureNames ?: listOf("EveGlobalFeatureCalculate")
    val attributeProvider: (String) -> Any = builder.attributeProvider
    /**
     * Not taken from the builder: every InitConfig gets a new switch-config-backed provider.
     */
    val coverageStatsConfig: ValueHolder<CoverageStatsConfig> = CoverageStatsProvider()
    @Keep
    data class CoverageStatsConfig (
        var enabled: Boolean = false
    )

    /**
     * ### 覆盖率采集信息配置
     * ``` 举例说明:
     * var eveCoverageConfig = """
     * {
     *  "enabled": true
     * }
     * """.trimIndent()
     * ```
     */
    class CoverageStatsProvider : ValueHolder<CoverageStatsConfig> {
        // No caching: each call looks up the key again, so a switch-config change shows on the
        // next call; the supplied fallback is a fresh config with enabled = false.
        override fun getValue(): CoverageStatsConfig = SwitchConfigManager.getInstance().getValue("eve_coverage_stats_config", CoverageStatsConfig::class.java, CoverageStatsConfig())
    }
    class DefaultBooleanProvider : ValueHolder<Boolean> {
        override fun getValue(): Boolean = false
    }

    /**
     * A null nullable field means "use the InitConfig default"; non-null fields carry their
     * default here, e.g. attributeProvider returns an empty map for any key.
     */
    class Builder(val context: Context) {
        var analytics: PartialConfig? = null
        var logger: InteractiveArea? = null
        var extraConfig: EveNetworkConfig? = null
        var allowedHosts: List<String> = emptyList()
        var storageMode: StorageMode? = null
        var debugEnabled: Boolean = false
        var requestPolicy: ProtoEventConverter = ProtoEventConverter.DEFAULT
        var attributeProvider: (String) -> Any = { _ -> emptyMap<String, String>() }
        var braveVikConfig: EveFeatureCenterConfig? = null
        var taskPackageSource: EveTaskPackageSource = EveTaskPackageSource.RecoServer
        var urlResolver: ((String) -> Observable<Pair<String, String>>)? = null
        var taskConfig: AiServiceConfig = AiServiceConfig(0L, emptyList())

        var sessionProvider: ValueHolder<LocalGuardConfig>? = null
        /**
         * Passed to InitConfig unchanged, with no range check.
         */
        var maxRetries: Int = 2
        var cacheConfig: PerfConfig? = null
        var retryConfig: EveLogPersistenceConfig? = null
        var switchConfig: FeatureCenterSwitchConfig? = null
        var featureConfig: CppKSwitchConfig? = null
        var featureEnabledProvider: ValueHolder<Boolean>? = null
        var featureNames: List<String>? = null
        var plugin: AppEnvironment.CommonParams? = null
    }
    val logger: InteractiveArea? = builder.logger
    /**
     * Built only when the builder leaves cacheConfig null; both cache maps are empty and both
     * upload ratios use their no-argument constructors.
     */
    val cacheConfig: PerfConfig = builder.cacheConfig ?: PerfConfig(
        false,
        null,
        PerfPolicy(),
        true,
        cacheExpr = emptyMap(),
        cacheRemote = emptyMap(),
        expr = SdkPerfUploadRatio(),
        remote = SdkPerfUploadRatio()
    )
    val retryConfig: EveLogPersistenceConfig = builder.retryConfig ?: EveLogPersistenceConfig()
    val featureConfig: CppKSwitchConfig = builder.featureConfig ?: CppKSwitchConfig()
    val context = builder.context
    /**
     * A null storageMode falls back to the aliased PackListConfig.DEFAULT.
     */
    val storageMode = builder.storageMode ?: StorageMode.DEFAULT
    val debugEnabled: Boolean = builder.debugEnabled
    val switchConfig: FeatureCenterSwitchConfig = builder.switchConfig ?: FeatureCenterSwitchConfig()
    val braveVikConfig: EveFeatureCenterConfig = builder.braveVikConfig ?: EveFeatureCenterConfig()
    val taskConfig: AiServiceConfig = builder.taskConfig

    /**
     * The empty companion gives extension functions a receiver, InitConfig.Companion.
     */
    companion object {}
}
