/*
 * Extends LuaVm so that a script file stays loaded between calls. At start it installs the
 * EveLuaKit library and its module runner, and it records in currentSource which file the Lua
 * state holds. runScriptFile and putExtra are serialized on lock, while runScript only marks the
 * state as holding raw code.
 */
package eve.bridge

import android.content.Context
import com.kwai.sdk.eve.internal.common.utils.EveLog
import lua.loader.LuaLibLoader
import app.lua.TypeValue
import script.ScriptRunner
import java.io.File
import java.io.IOException

class StatefulLuaVm(appContext: Context, featureType: String) : LuaVm(appContext, featureType) {

    val lock: Any = Any()
    var currentSource: String

    init {
        val luaLoader = LuaLibLoader.instance
        // Installation is serialized on the loader's shared lock, and a failure is only logged, so
        // the VM is still built.
        synchronized(LuaLibLoader.lock) {
            try {
                luaLoader.installLib(appContext, this, "EveLuaKit")
            } catch (e: Exception) {
                EveLog.e("EveLuaLoader load fail: $e")
            }
        }

        evaluate("require \"EveLuaKit.lua_module_runner\"")

        currentSource = ""
    }

    override fun runScript(code: String, entry: String, param: TypeValue?): TypeValue? {
        currentSource = "RAW_CODE"
        return super.runScript(code, entry, param)
    }

    @Throws(IOException::class)
    override fun runScriptFile(path: File, entry: String, param: TypeValue?) : TypeValue? {
        synchronized(lock) {
            // Plain entries take this branch, including ones with two or more colons such as
            // a:b:c.
            if (entry.split(":").size != 2) {
                if (path.absolutePath != currentSource) {
                    // Cleared first so that, if the file fails to run, the next call with this
                    // path evaluates it again instead of only calling the entry.
                    currentSource = ""
                    val ret: TypeValue? = super.runScriptFile(path, entry, param)
                    currentSource = path.absolutePath
                    return ret
                } else {
                    // 第一个状态，不能直接运行（因为还没有真正初始化）
                    if (currentSource.isEmpty()) {
                        throw Exception("There is no code for execute");
                    }
                    // Same file as last time, so evaluation is skipped and the entry is called on
                    // the state already loaded.
                    return callEntry(entry, param)
                }
            } else {
                // "object:method" entries are run through the Lua module runner
                val obj = entry.split(":")
                // A null param is left out, so the module still gets the path and the method.
                val args = if (param == null) {
                    arrayOf(TypeValue(path.absolutePath), TypeValue(obj[1]))
                } else {
                    arrayOf(TypeValue(path.absolutePath), TypeValue(obj[1]), param)
                }
                return if (!ScriptRunner.enabled) {
                    callEntryWithArgs("RunLuaAsModule", args)
                } else {
                    ScriptRunner.runScript("RunLuaAsModule", args!!)
                }
            }
        }
    }

    fun putExtra(key: String, value: TypeValue) {
        synchronized(lock) {
            val luaValue = value.value
            luaContext.putExtra(key, luaValue)
            EveLog.i("StatefulLuaVm#putExtra complete: $key => ${luaValue.asString()}")
        }
    }

}
