/*
 * Answers per-page boolean switches and typed config lookups through the SwitchDelegate interface.
 * getBoolean finds a PageSwitchConfig for the key and the page key of the context registered for
 * the root tag. A matching false prefix wins first, then a global "*" entry, then the page's own
 * entry, else the default. getValue and getConfig forward to ConfigManager.INSTANCE.delegate and
 * keep the default when that delegate is absent or returns null.
 */
package app.pageswitch

import app.kds.config.KrnConfig
import app.krn4.ConfigManager
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.JsonElement
import kds.switches.SwitchDelegate
import krncontext.KrnContextRegistry
import logging.KdsLog
import java.lang.reflect.Type

class ReactConfigProvider : SwitchDelegate {
    override fun getBoolean(rootTag: Int, key: String, defaultValue: Boolean): Boolean {
        if (PatchProxy.isSupport(ReactConfigProvider::class.java)) {
            // A result is compared with the PatchProxyResult class object itself; any other value
            // replaces the whole method result, here and in the other methods.
            val result = PatchProxy.applyThreeRefs(rootTag, key, defaultValue, this, ReactConfigProvider::class.java, "1")
            if (result != PatchProxyResult::class.java) {
                return result as Boolean
            }
        }
        val patchedConfig = PatchProxy.applyOneRefs(key, this, ReactConfigProvider::class.java, "4")
        // Unless PatchProxy supplies the config, only the two keys below have one; any other key
        // yields null and so ends in defaultValue.
        val pageSwitchConfig: PageSwitchConfig? = if (patchedConfig != PatchProxyResult::class.java) {
            patchedConfig as PageSwitchConfig?
        } else when (key) {
            "krnEnableTextCutFix2" -> {
                KrnConfig.textCutFix2Config()
            }
            "krnEnableTextInputFixed" -> {
                KrnConfig.textInputFixedConfig()
            }
            else -> null
        }
        if (pageSwitchConfig == null) {
            KdsLog.info("setReactPageSwitch: pageSwitchConfig is null")
            return defaultValue
        }
        val context = KrnContextRegistry.getContext(rootTag)
        if (context == null) {
            KdsLog.info("setReactPageSwitch: krnContext is null for rootTag:$rootTag")
            return defaultValue
        }
        val pageId = context.pageKey
        // 模糊匹配关闭本地开关逻辑
        pageSwitchConfig.falsePrefixSet?.forEach {
            if (pageId.startsWith(it.trim())) {
                return false
            }
        }
        // A "*" entry overrides every page-specific entry, whatever its value.
        val globalSwitch = pageSwitchConfig.pageSwitches["*"]
        if (globalSwitch != null) {
            return globalSwitch
        }
        pageSwitchConfig.pageSwitches[pageId]?.let {
            return it
        }
        return defaultValue
    }

    override fun <T : Any?> getValue(namespace: String?, key: String?, type: Type?, defaultValue: T): T {
        val patchResult = PatchProxy.applyFourRefs(namespace, key, type, defaultValue, this, ReactConfigProvider::class.java, "2")
        if (patchResult != PatchProxyResult::class.java) {
            return patchResult as T
        }
        var result = defaultValue
        // The delegate's value is used only when both the delegate and its result are non-null.
        ConfigManager.INSTANCE.delegate?.getTypedValue(namespace, key, type, result)?.also {
            result = it
        }
        return result
    }

    override fun getConfig(namespace: String?, key: String?, defaultValue: JsonElement?): JsonElement? {
        val patchResult = PatchProxy.applyThreeRefs(namespace, key, defaultValue, this, ReactConfigProvider::class.java, "3")
        if (patchResult != PatchProxyResult::class.java) {
            return patchResult as JsonElement?
        }
        var result = defaultValue
        ConfigManager.INSTANCE.delegate?.getConfig(namespace, key, defaultValue)?.also {
            result = it
        }
        return result
    }
}
