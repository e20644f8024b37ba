/*
 * Runs the plugin framework's background start-up in one fixed sequence, sharing state through
 * singletons such as PluginConfigManager, PluginDownloadExtension, SplitManager, FeatureSoManager
 * and DexOatManager. In the main process it first clears stored plugin state after a system or app
 * update. It then pushes enabled experiment plugins into Dva's install manager, waits on the split
 * config task, and turns cached feature details into per-ABI and master PluginConfig entries with
 * their native library names. In the main process it applies the first compatible pending, current
 * or builtin config snapshot, then starts follow-up work, cleans old version directories and reads
 * switch values. Last it counts down PluginConfigManager.initLatch and releases initLock, so
 * callers waiting for init can go on.
 */
package com.kwai.framework.plugin

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Looper
import appcontext.AppContextHolder
import app.eventindex.AppVersionInfo as EmojiFeatureFlags
import com.kwai.framework.plugin.downloader.PluginDownloader
import com.kwai.plugin.dva.Dva
import com.kwai.plugin.dva.feature.core.repository.config.ApkData
import com.kwai.plugin.dva.feature.core.repository.config.FeatureDetails
import com.kwai.plugin.dva.feature.core.repository.config.FeatureInfo
import com.kwai.plugin.dva.feature.core.repository.config.JniLib
import com.kwai.plugin.dva.feature.core.repository.config.LibData
import com.kwai.plugin.dva.repository.model.PluginConfig
import com.kwai.plugin.dva.split.SplitInstallListener
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager
import com.kwai.sdk.switchconfig.SwitchConfigManager
import com.velbeno.utility.Log
import dvaconfig.DvaConfig
import dvautil.DvaLog
import util.ProcessUtils
import app.dva.work.TaskExecutors
import featureload.FeatureLoadDispatcher
import featureplugin.FeatureInstallListener
import com.kwai.framework.plugin.downloader.PluginDownloadExtension
import featureso.FeatureSoManager
import featuresource.IFeatureInfoManager
import featureverify.FeatureVerifier
import app.plugin.latch.DisposableSuspendLatch
import pluginlisteners.PluginEventReporter
import pluginlisteners.PluginLoadListener
import pluginmodel.PluginConfigSnapshot
import pluginmodel.PluginItem
import pluginprefs.PluginPreferences
import dva.oat.DexOatManager
import dva.oat.ExpConfigChangeListener
import pluginsetup.MainThreadInitTask
import pluginsetup.MainThreadInitializer
import pluginsetup.PluginPostInitializer
import pluginsetup.PostInitTask
import pluginsetup.PullFeatureConfigTask
import pluginsetup.WrappedLoadListener
import app.plugin.download.DatabasePluginCache as PluginDbCache
import pluginstore.PluginDirManager
import prefs.EditorCommitter as PreferenceEditors
import scheduler.AsyncScheduler
import dva.split.ConfigLoadTask
import dva.split.SplitManager
import java.io.File
import java.util.Collections

/**
 * A Runnable that keeps its start timestamp only for the cost log near the end. run() does all its
 * work on the calling thread and blocks that thread while it waits for the split config task.
 */
class DvaAsyncInitTask(@JvmField val startTime: Long) : Runnable {
    override fun run() {
        // When this entry check returns true, nothing below runs, including the latch and lock
        // releases at the end of run().
        if (PatchProxy.applyVoidLongWithListener(PluginConfigManager::class.java, "86", null, startTime)) {
            return
        }
        val pluginConfigManager = PluginConfigManager.INSTANCE
        // Update detection and the resets that follow happen only in the main process.
        if (pluginConfigManager.isMainProcess()) {
            val apply = PatchProxy.apply(pluginConfigManager, PluginConfigManager::class.java, "47")
            if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else if (pluginConfigManager.getVersionChecker().isSystemUpdated()) {
                Log.warn("PluginManager", "system update, need delete all plugin")
                Dva.instance().pluginInstallManager.uninstallAllPlugins()
                val dvaCache = pluginConfigManager.getPluginCache()
                if (!PatchProxy.applyVoid(dvaCache, PluginDbCache::class.java, "7")) {
                    try {
                        // A failing delete is swallowed, so the rest of the system-update reset
                        // still runs.
                        dvaCache.database.pluginDao.deleteAll()
                    } catch (th: Throwable) {
                    }
                }
                pluginConfigManager.getVersionChecker().saveSystemVersion()
                pluginConfigManager.getConfigStore().setCachedFeatureConfig(null)
                // Dex oat counters are reset on both system updates and app updates.
                DexOatManager.instance.resetCounters()
            }
            val apply2 = PatchProxy.apply(pluginConfigManager, PluginConfigManager::class.java, "48")
            if (apply2 != PatchProxyResult::class.java) {
                apply2 as Boolean
            } else {
                // Any failure while reading the installed package's version name is swallowed, so
                // the update check below always runs.
                if (!PatchProxy.applyVoid(pluginConfigManager, PluginConfigManager::class.java, "49")) {
                    try {
                        val BUILD_CONFIG_VERSION_NAME = EmojiFeatureFlags.VERSION_NAME
                        val context: Context = PluginConfigManager.mContext
                        val packageManager: PackageManager = context.packageManager
                        val context2: Context = PluginConfigManager.mContext
                        val versionName = PrivacyPackageManager.getPackageInfo(packageManager, context2.packageName, 0).versionName
                        if (BUILD_CONFIG_VERSION_NAME != versionName) {
                            IllegalStateException(
                                "version name from build config: " + BUILD_CONFIG_VERSION_NAME + ", from pkg manager: " + versionName)
                        }
                    } catch (th: Throwable) {
                    }
                }
                // On an app update, the current, pending and cached configs are all set to null.
                // As a result, the config selection further down finds no stored snapshot and
                // falls back to the builtin config or an empty list.
                if (pluginConfigManager.getVersionChecker().isAppUpdated()) {
                    Log.info("PluginManager", "app update, need stored config")
                    pluginConfigManager.getConfigStore().setCurrentConfig(null)
                    pluginConfigManager.getConfigStore().setPendingConfig(null)
                    pluginConfigManager.getConfigStore().setCachedFeatureConfig(null)
                    val lastConfigAppVersion = PluginPreferences.getLastConfigAppVersion()
                    // A stored config version means the user has run the app before
                    if (!lastConfigAppVersion.isNullOrEmpty()) {
                        // The isNewUser flag is written only when an earlier run stored
                        // LastConfigAppVersion near the end of run(). On a first install, the flag
                        // is left untouched.
                        val editor: SharedPreferences.Editor = PluginPreferences.sPreferences.edit()
                        editor.putBoolean("isNewUser", false)
                        PreferenceEditors.applyEditor(editor)
                    }
                    pluginConfigManager.getVersionChecker().saveAppVersion()
                    DexOatManager.instance.resetCounters()
                    pluginConfigManager.resetAfterAppUpdate()
                }
            }
        }
        val expConfigChangeListener = ExpConfigChangeListener.INSTANCE
        // Each enabled experiment item becomes a PluginConfig that carries only its name, with
        // version 0 and an empty URL. A null item list skips the update entirely.
        if (!PatchProxy.applyVoid(expConfigChangeListener, ExpConfigChangeListener::class.java, "8")) {
            val pluginItems: Iterable<PluginItem>? = ExpConfigChangeListener.getPluginItems()
            if (pluginItems != null) {
                val enabledItems = pluginItems.filter { item -> ExpConfigChangeListener.isPluginEnabled(item.name) }
                val enabledConfigs = enabledItems.map { item -> PluginConfig(item.name, 0, "", null) }
                Dva.instance().pluginInstallManager.updatePluginConfigs(enabledConfigs)
            }
        }
        // The return values of these getters are discarded, so only what the getters do inside
        // FeatureInfo matters here.
        val details: FeatureDetails? = PluginDownloadExtension.getFeatureSource().getCachedFeatureDetails()
        if (details != null) {
            val splitInfoList: Iterable<FeatureInfo>? = details.splits
            if (splitInfoList != null) {
                for (featureInfo in splitInfoList) {
                    featureInfo.getPrimaryLibData(PluginConfigManager.mContext)
                    featureInfo.getApkDataList(PluginConfigManager.mContext)
                }
            }
        }
        if (pluginConfigManager.isMainProcess()) {
            // Only the main process posts the feature config pull, and run() does not wait for it
            // to finish.
            if (!PatchProxy.applyVoid(expConfigChangeListener, ExpConfigChangeListener::class.java, "9")) {
                Log.info("PluginManager", "autoPullFeatureConfig() exec.")
                AsyncScheduler.instance.post(PullFeatureConfigTask)
            }
        }
        val splitManager = SplitManager.INSTANCE
        val pluginContext: Context = PluginConfigManager.mContext
        if (!PatchProxy.applyVoidOneRefs(pluginContext, splitManager, SplitManager::class.java, "3")) {
            // An Application context is stored as it is, while any other Context is replaced by
            // its application context before SplitManager keeps it.
            val appContext: Context = (pluginContext as? Application) ?: pluginContext.applicationContext
            SplitManager.appContext = appContext
            Dva.instance().pluginInstallManager.setSplitInstallListener(SplitInstallListener.INSTANCE)
            if (!PatchProxy.applyVoidOneRefs(pluginContext, splitManager, SplitManager::class.java, "4")) {
                // The config load runs on the IO executor, apart from this thread.
                TaskExecutors.getIoExecutor().submit(ConfigLoadTask(pluginContext))
            }
        }
        Log.info("PluginManager", "start asyncinit split plugin")
        // Waits for the split config task before the feature setup below begins.
        splitManager.getConfigTask().get()
        Log.info("PluginManager", "start asyncinit feature plugin")
        val pluginDownloadExtension = PluginDownloadExtension.INSTANCE
        // Feature setup runs only while the latch count is not zero. Because the count is
        // decremented at the end of this block, a later pass skips the block once the count
        // reaches zero.
        if (!PatchProxy.applyVoid(pluginDownloadExtension, PluginDownloadExtension::class.java, "5")
            && PluginDownloadExtension.latch.count != 0L) {
            if (!PatchProxy.applyVoid(pluginDownloadExtension, PluginDownloadExtension::class.java, "8")) {
                val featureInfoManager: IFeatureInfoManager = PluginDownloadExtension.mSource
                val details2: FeatureDetails? = featureInfoManager.getFeatureDetails()
                // The verification switch is read once and then used for every split.
                val isVerifyEnabled = FeatureVerifier.isEnabled(PluginDownloadExtension.mContext)
                if (details2 != null) {
                    val featureSplits: Iterable<FeatureInfo>? = details2.splits
                    if (featureSplits != null) {
                        for (featureInfo2 in featureSplits) {
                            var apkDataList: List<ApkData>? = featureInfo2.getApkDataList(PluginDownloadExtension.mContext)
                            if (apkDataList == null) {
                                apkDataList = emptyList()
                            }
                            // The first APK whose abi is "master" is the split's base APK. Every
                            // other entry is treated as an ABI APK.
                            val abiData = apkDataList.firstOrNull { apk -> apk.abi == "master" }!!
                            val abiDataList = apkDataList.filter { apk -> apk.abi != "master" }
                            val abiPluginNames = abiDataList.map { apk ->
                                PluginDownloadExtension.getAbiPluginName(featureInfo2.splitName, apk)
                            }
                            val dependencies = featureInfo2.dependencies ?: emptyList()
                            // ABI plugin names come first and declared dependencies after them.
                            // For example, two ABI APKs and one dependency give three names, and
                            // the master config below carries all of them.
                            val allPluginNames: List<String> = abiPluginNames + dependencies

                            // Each ABI APK is recorded as a feature plugin name and as a type 2
                            // config with no dependencies. Its version is the hashCode of the md5
                            // string, and every "assets" in the URL becomes "asset", so
                            // ".../assets/x.apk" turns into ".../asset/x.apk".
                            for (apk in abiDataList) {
                                val nameStr = PluginDownloadExtension.getAbiPluginName(featureInfo2.splitName, apk)
                                PluginDownloadExtension.featurePluginNames.add(nameStr)
                                PluginDownloadExtension.featureConfigs.add(
                                    PluginConfig(nameStr, apk.md5.hashCode(),
                                        apk.url.replace("assets", "asset", false), apk.md5, emptyList(), 2))
                            }
                            // The master config is keyed by the split name itself, uses type 1,
                            // and lists every ABI plugin name and dependency of this split.
                            PluginDownloadExtension.featureConfigs.add(
                                PluginConfig(featureInfo2.splitName, abiData.md5.hashCode(),
                                    abiData.url.replace("assets", "asset", false), abiData.md5, allPluginNames, 1))

                            // When the proxy returns a value, that collection is used as the
                            // split's native library names and the parsing below is skipped.
                            val soResult = PatchProxy.applyOneRefs(featureInfo2, pluginDownloadExtension,
                                PluginDownloadExtension::class.java, "9")
                            val collection: Collection<String>
                            if (soResult != PatchProxyResult::class.java) {
                                collection = soResult as Collection<String>
                            } else {
                                // Library names are taken only from the first LibData entry. Null
                                // or empty libData, or null jniLibs, gives an empty collection.
                                val libData: List<LibData>? = featureInfo2.libData
                                if (!libData.isNullOrEmpty()) {
                                    val jniLibs: Iterable<JniLib>? = libData[0].jniLibs
                                    // "libfoo.so" -> "foo"
                                    val soNames = jniLibs?.map { lib ->
                                        lib.name.trim().replaceFirst("lib", "", false).replace(".so", "", false)
                                    }
                                    collection = soNames ?: Collections.emptyList()
                                } else {
                                    collection = emptyList()
                                }
                            }

                            // A split without native library names is neither put into
                            // featureSoMap nor queued for verification.
                            if (!collection.isEmpty()) {
                                val soManager = FeatureSoManager
                                val splitName = featureInfo2.splitName
                                if (!PatchProxy.applyVoidTwoRefs(splitName, collection, soManager, FeatureSoManager::class.java, "4")) {
                                    FeatureSoManager.featureSoMap[splitName] = collection
                                }

                                if (isVerifyEnabled) {
                                    val featureVerifier = FeatureVerifier
                                    val featureName = featureInfo2.splitName
                                    if (!PatchProxy.applyVoidOneRefs(featureName, featureVerifier, FeatureVerifier::class.java, "2")) {
                                        FeatureVerifier.featureNames.add(featureName)
                                    }
                                }
                            }
                        }
                    }
                }
                // featurePluginNames and featureConfigs are filled either way, but they reach the
                // install manager only when applyFeatureConfigs is set.
                if (PluginDownloadExtension.applyFeatureConfigs) {
                    Dva.instance().pluginInstallManager.updatePluginConfigs(PluginDownloadExtension.featureConfigs)
                }
            }
            // The listener is added and the latch counted down even when the parsing step was
            // taken over by the proxy, so anything waiting on the latch is released in both cases.
            Dva.instance().pluginInstallManager.addInstallListener(FeatureInstallListener)
            PluginDownloadExtension.latch.countDown()
        }
        // Registered on every run that gets past the entry check, in every process.
        Dva.instance().pluginInstallManager.addInstallListener(PluginInstallListener)
        if (pluginConfigManager.isMainProcess() && !PatchProxy.applyVoid(pluginConfigManager, PluginConfigManager::class.java, "51")
            && !PatchProxy.applyVoid(pluginConfigManager, PluginConfigManager::class.java, "52")) {
            run checkConfigs@{
                val pluginConfigs: List<PluginConfig> = Dva.instance().pluginInstallManager.pluginConfigs
                // When the loader throws, it counts as providing no configs, so every installed
                // config lands in newConfigs.
                val otherConfigs: List<PluginConfig> = try {
                    pluginConfigManager.getOtherConfigLoader().load() as List<PluginConfig>
                } catch (e: Exception) {
                    emptyList()
                }
                // Installed configs that no other config source provides
                val newConfigs = pluginConfigs.filter { config ->
                    otherConfigs.firstOrNull { other -> other.name == config.name } == null
                }
                val currentConfig: PluginConfigSnapshot? = pluginConfigManager.getConfigStore().getCurrentConfig()
                val pendingConfig: PluginConfigSnapshot? = pluginConfigManager.getConfigStore().getPendingConfig()
                // The pending snapshot is tried first. If it is compatible, it is promoted to
                // current, pending is cleared and the snapshot is applied. If not, pending is
                // dropped and the current snapshot is checked next.
                if (pendingConfig != null) {
                    if (pluginConfigManager.getConfigChecker().isCompatible(pendingConfig.configs, newConfigs)) {
                        pluginConfigManager.getConfigStore().setCurrentConfig(pendingConfig)
                        pluginConfigManager.getConfigStore().setPendingConfig(null)
                        pluginConfigManager.applyPluginConfigs(pendingConfig.configs, pluginConfigs)
                        return@checkConfigs
                    }
                    pluginConfigManager.getConfigStore().setPendingConfig(null)
                }
                // An incompatible current snapshot is cleared, which leaves only the builtin
                // config as a fallback.
                if (currentConfig != null) {
                    if (pluginConfigManager.getConfigChecker().isCompatible(currentConfig.configs, newConfigs)) {
                        pluginConfigManager.applyPluginConfigs(currentConfig.configs, pluginConfigs)
                        return@checkConfigs
                    }
                    pluginConfigManager.getConfigStore().setCurrentConfig(null)
                }
                val builtinConfig: PluginConfigSnapshot? = pluginConfigManager.getBuiltinConfig()
                // The builtin snapshot becomes current only when it is compatible. Otherwise an
                // empty list is applied against the installed configs, which is the path taken
                // after an app update when the builtin config does not fit.
                if (builtinConfig != null && pluginConfigManager.getConfigChecker().isCompatible(builtinConfig.configs, newConfigs)) {
                    pluginConfigManager.getConfigStore().setCurrentConfig(builtinConfig)
                    pluginConfigManager.getConfigStore().setPendingConfig(null)
                    pluginConfigManager.applyPluginConfigs(builtinConfig.configs, pluginConfigs)
                } else {
                    pluginConfigManager.applyPluginConfigs(emptyList(), pluginConfigs)
                }
            }
        }
        val pluginPostInitializer = PluginPostInitializer
        if (!PatchProxy.applyVoid(pluginPostInitializer, PluginPostInitializer::class.java, "1")) {
            // Post-init work is queued on the main executor, and this thread goes on without
            // waiting for it.
            TaskExecutors.mainExecutor.execute(PostInitTask)
        }
        val dexOatManager = DexOatManager.instance
        if (!PatchProxy.applyVoid(dexOatManager, DexOatManager::class.java, "2")) {
            val loadListener = PluginLoadListener()
            // In the main process, the load listener is wrapped, or replaced by whatever the proxy
            // returns. Other processes register the plain listener.
            if (ProcessUtils.isMainProcess(AppEnv.getProcessName())) {
                val wrapped = PatchProxy.applyOneRefs(loadListener, dexOatManager, DexOatManager::class.java, "3")
                FeatureLoadDispatcher.setLoadListener(
                    if (wrapped != PatchProxyResult::class.java) wrapped as WrappedLoadListener else WrappedLoadListener(loadListener))
            } else {
                FeatureLoadDispatcher.setLoadListener(loadListener)
            }
        }
        // prepare() always runs before start(), even when the listener setup above was taken over
        // by the proxy.
        dexOatManager.prepare()
        dexOatManager.start()
        val initializer = MainThreadInitializer()
        if (!PatchProxy.applyVoid(initializer, MainThreadInitializer::class.java, "1")) {
            // initOnMainThread runs directly when this thread already owns the main looper.
            // Otherwise it is posted to the main executor.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                initializer.initOnMainThread()
            } else {
                TaskExecutors.mainExecutor.execute(MainThreadInitTask(initializer))
            }
        }
        val featureSoManager = FeatureSoManager
        val reporter = PluginEventReporter()
        if (!PatchProxy.applyVoidOneRefs(reporter, featureSoManager, FeatureSoManager::class.java, "1")) {
            FeatureSoManager.reporter = reporter
        }
        if (pluginConfigManager.isMainProcess()) {
            val pluginDirManager = PluginDirManager
            // Only the main process cleans plugin directories, keeping the one named after the
            // current version. An empty app version leaves the previously stored currentVersion in
            // use as the directory to keep.
            if (!PatchProxy.applyVoid(pluginDirManager, PluginDirManager::class.java, "2")) {
                val rootDir: File = pluginDirManager.getRootDir()
                val appVersion = AppEnv.appVersion
                if (!appVersion.isNullOrEmpty()) {
                    PluginDirManager.currentVersion = appVersion
                }
                val versionDir = File(rootDir, PluginDirManager.currentVersion)
                pluginDirManager.getFileCleaner().cleanExcept(versionDir)
            }
        }
        PluginDownloader.initialize()
        // The cost is wall-clock time since startTime, so it includes the wait for the split
        // config task.
        Log.info("PluginManager", "Dva async init cost " + (System.currentTimeMillis() - startTime))
        if (pluginConfigManager.isMainProcess()) {
            // Stored at the end of each main-process run, so the next start's app-update branch
            // reads this value and marks the user as not new.
            val versionName = EmojiFeatureFlags.VERSION_NAME
            val editor: SharedPreferences.Editor = PluginPreferences.sPreferences.edit()
            editor.putString("LastConfigAppVersion", versionName)
            PreferenceEditors.applyEditor(editor)
        }
        if (!PatchProxy.applyVoid(pluginConfigManager, PluginConfigManager::class.java, "44")) {
            // Switch values fall back to defaults when unset: both hooks are off and the load
            // mutex is on. A failure to register the CDN listener is ignored, and the reads after
            // it still happen.
            pluginConfigManager.getConfigStore().setHookDynamicFeatureResources(
                SwitchConfigManager.getInstance().getBooleanValue("hookDynamicFeatureResources", false))
            DvaLog.info("current hookDynamicFeatureResources=" + DvaConfig.isHookDynamicFeatureResources())
            pluginConfigManager.getConfigStore().setVerifyPluginFileByFastMode(
                SwitchConfigManager.getInstance().getBooleanValue("verifyPluginFileByFastMode", false))
            DvaLog.info("current verifyPluginFileByFastMode=" + DvaConfig.isVerifyPluginFileByFastMode())
            try {
                SwitchConfigManager.getInstance().registerListener("dvaCDNUrlSwitch", DvaCdnUrlSwitchListener)
            } catch (th: Throwable) {
            }
            DvaConfig.useMutexForLoadPlugin = SwitchConfigManager.getInstance().getBooleanValue("dvaUseMutexForLoadPlugin", true)
            DvaConfig.assetManagerHook = SwitchConfigManager.getInstance().getBooleanValue("dvaAssetManagerHook", false)
            DvaLog.info("dvaAssetManagerHook=" + DvaConfig.assetManagerHook)
        }
        if (!PatchProxy.applyVoid(pluginConfigManager, PluginConfigManager::class.java, "45")) {
            // initLatch is counted down before initLock is touched. The compareAndSet from true to
            // false lets exactly one caller release the semaphore, even if two threads pass the
            // get() check at the same time.
            PluginConfigManager.initLatch.countDown()
            val initLock: DisposableSuspendLatch = PluginConfigManager.initLock
            // Release the waiting side only once
            if (!PatchProxy.applyVoid(initLock, DisposableSuspendLatch::class.java, "3") && initLock.locked.get()
                && initLock.locked.compareAndSet(true, false)) {
                initLock.semaphore.release()
            }
        }
        // Reached only when the entry check at the top did not return early.
        PatchProxy.onMethodExit(PluginConfigManager::class.java, "86")
    }
}
