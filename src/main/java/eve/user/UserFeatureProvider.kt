/*
 * Keeps per-user profile features in step with whichever user is current. On a user change, when
 * enabled, one executor task first reads that user's local file and then checks whether a remote
 * update is due. The file holds a Base64 ItemList whose extras become a typed map, wrapped as
 * USER_PROFILE feature providers and handed to featuresProviderUpdater. The update check reads a
 * stored last-update time per uid, and if the interval has passed it subscribes to the shared
 * FeatureService updater, posting each emitted value as a further task.
 */
package eve.user

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import app.callback12.UserChangeListener
import com.google.protobuf.nano.MessageNano
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.featurecenter.FeatureProvider
import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider
import com.kwai.sdk.switchconfig.SwitchConfig
import evecontext.EveContext
import feature.FeatureService
import java.io.File
import java.lang.ref.WeakReference
import app.lua.TypeValue
import app.timing.WeakClassRegistry
import schedule.ScheduleTask
import app.proto2.ClientMessages

class UserFeatureProvider(private val eveContext: EveContext) : UserChangeListener {

    companion object {
        private const val KEY_EVE_KAKAROTTO_LAST_UPDATE_TIME_PREFIX = "eve_kakarotto_last_update_time_"
    }

    private val context: Context by lazy {
        // Evaluated once on first use; a null context throws then, and any later call after that
        // success reuses the cached value.
        eveContext.context ?: throw RuntimeException("null context")
    }

    // Shared instance per class, held weakly and created on demand
    private val featureService: FeatureService by lazy {
        val registry = WeakClassRegistry.instance
        // Locking the registry map means that providers racing on first use end up sharing one
        // FeatureService rather than each creating one.
        synchronized(registry.instances) {
            val cached = registry.instances[FeatureService::class]?.get()
            if (cached is FeatureService) {
                cached
            } else {
                FeatureService(eveContext).also {
                    registry.instances[FeatureService::class] = WeakReference<Any>(it)
                }
            }
        }
    }

    private val requestConfig: RequestConfig by lazy {
        // A fresh RequestConfig() is the fallback when the switch config has no value for this
        // key.
        SwitchConfig.getInstance().get(
            "user_feature_request_config",
            RequestConfig::class.java,
            RequestConfig()
        )
    }

    /**
     * Must be assigned before any user change is handled, because loadLocalFeatures calls it and
     * an unset lateinit throws.
     */
    lateinit var featuresProviderUpdater: (FeaturesProvider) -> Unit

    fun getUserFile(uid: String): File {
        // Each uid gets its own dot-prefixed file under the app's files directory, so different
        // users never share a file.
        return File(context.filesDir, ".eve_kakarotto_$uid")
    }

    fun postUserTask(runnable: Runnable) {
        val task = ScheduleTask(
            name = "",
            tag = "userFeatureProvider",
            task = runnable
        )
        eveContext.executor.submit(task)
    }

    fun buildFeaturesProvider(map: Map<String, Any>): FeaturesProvider {
        val featuresProvider = FeaturesProvider()
        map.forEach { (key, value) ->
            featuresProvider.addFeatureProvider(FeatureProvider("USER_PROFILE", key, TypeValue(value)))
        }
        return featuresProvider
    }

    /**
     * 加载本地特征
     */
    fun loadLocalFeatures(uid: String?) {
        if (uid.isNullOrEmpty()) {
            EveLog.i { "UserFeatureProvider initFeatures uid is null" }
            return
        }
        val currentUid = eveContext.userManager.userInfo?.userId
        // The uid is checked again when the task runs, so a task queued for an earlier user stops
        // here after a further switch.
        if (uid != currentUid) {
            EveLog.i { "UserFeatureProvider initFeatures uid:$uid != currentUid:$currentUid" }
            return
        }
        val file = getUserFile(uid)
        if (!file.exists()) {
            EveLog.i { "UserFeatureProvider uid:$uid init fail with no local file" }
            return
        }
        val saveContent = try {
            file.readText()
        } catch (e: Exception) {
            EveLog.e("UserFeatureProvider uid:$uid init fail with read local file error", e)
            // A read failure leaves the current features untouched, since the updater is never
            // called.
            return
        }
        if (saveContent.isEmpty()) {
            EveLog.i { "UserFeatureProvider uid:$uid init fail with no local save" }
            return
        }
        // If the content fails to decode, parseAttributes returns an empty map, and the updater is
        // still called with an empty provider.
        val map = parseAttributes(saveContent)
        EveLog.i { "UserFeatureProvider uid:$uid init finish with local map:$map" }
        featuresProviderUpdater(buildFeaturesProvider(map))
    }

    fun parseAttributes(text: String?): Map<String, Any> {
        if (text.isNullOrEmpty()) {
            EveLog.i { "UserFeatureProvider to map with empty string, no features" }
            return emptyMap()
        }

        val userAttrs = try {
            // Bad Base64 or malformed bytes throw here and fall into the catch, so callers always
            // get a map.
            MessageNano.mergeFrom(ClientMessages.ItemList(), Base64.decode(text, Base64.DEFAULT)).extras
        } catch (e: Exception) {
            EveLog.e("UserFeatureProvider to attrs error, no features", e)
            return emptyMap()
        }

        val features = mutableMapOf<String, Any>()
        userAttrs.forEach {
            val attrKey = String(it.name, Charsets.UTF_8)
            // A later entry with the same name overwrites an earlier one; types outside 1 to 5 are
            // logged and dropped.
            when (it.type) {
                1 -> features[attrKey] = it.boolValue
                2 -> features[attrKey] = it.intValue
                3 -> features[attrKey] = String(it.stringValue, Charsets.UTF_8)
                4 -> features[attrKey] = it.intListValue.toList()
                5 -> features[attrKey] = it.floatListValue.toList()
                else -> EveLog.i { "UserFeatureProvider attr to map with unknown type:${it.type} key:$attrKey" }
            }
        }
        return features
    }

    @SuppressLint("CheckResult")
    fun checkUpdate(uid: String?) {
        if (uid.isNullOrEmpty()) {
            EveLog.i { "UserFeatureProvider checkUpdate uid is null" }
            return
        }

        val currentUid = eveContext.userManager.userInfo?.userId
        if (uid != currentUid) {
            EveLog.i { "UserFeatureProvider checkUpdate uid:$uid != currentUid:$currentUid" }
            return
        }

        val prefKey = KEY_EVE_KAKAROTTO_LAST_UPDATE_TIME_PREFIX + uid
        require(prefKey.isNotBlank()) { "pref key is empty" }
        val savedTime = eveContext.storage.preferences.getLong(prefKey, -1L)
        // A stored Long.MIN_VALUE counts as missing
        val lastUpdateTime = if (savedTime != Long.MIN_VALUE) savedTime else -1L
        // A missing time reads as -1, so now minus -1 exceeds any realistic interval and the
        // update goes ahead. With an interval of 3600000, a time saved 1000 ms ago gives 1000 <
        // 3600000, so the method returns.
        if (System.currentTimeMillis() - lastUpdateTime < requestConfig.interval) {
            EveLog.i("UserFeatureProvider uid:$uid current since lastUpdateTime:$lastUpdateTime not over requestInterval:${requestConfig.interval}, not update")
            return
        }

        featureService.updater.subscribe({
            // The executor runs one task per emitted value, built from this provider, the uid and
            // that value.
            postUserTask(UserUpdateRunnable(this, uid, it))
        }, {
            EveLog.e("UserFeatureProvider uid:$uid update error", it)
        }, {
            EveLog.i { "UserFeatureProvider uid:$uid update complete" }
        })
    }

    override fun onUserChange(fromUid: String, toUid: String) {
        if (!requestConfig.enabled) {
            EveLog.i { "UserFeatureProvider not enable, on user change do nothing" }
            return
        }
        EveLog.i { "UserFeatureProvider onUserChange from:$fromUid to:$toUid" }
        // Both calls share one task, so local features are applied before the update check starts.
        postUserTask {
            loadLocalFeatures(toUid)
            checkUpdate(toUid)
        }
    }

}
