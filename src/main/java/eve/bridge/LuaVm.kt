/*
 * Wraps a LuaScriptCore context that runs Lua scripts and lets them call back into Kotlin through
 * one registered eveCommunicate method. That method dispatches by identifier to the BridgeHandler
 * objects in handlers. Scripts run by first evaluating code and then calling a named entry
 * function. Errors raised inside Lua or inside the bridge are not thrown at that point. They are
 * parked in lastException, which callEntry and callEntryWithArgs clear before each call and
 * rethrow after it.
 */
package eve.bridge

import android.content.Context
import cn.vimfung.luascriptcore.LuaContext
import cn.vimfung.luascriptcore.LuaExceptionHandler
import cn.vimfung.luascriptcore.LuaValue
import cn.vimfung.luascriptcore.LuaValueType
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.featurecenter.FeatureType
import app.lua.TypeValue
import java.io.File
import java.io.IOException

open class LuaVm(appContext: Context, @FeatureType featureType: String) {

    @JvmField val luaContext: LuaContext
    val handlers = mutableMapOf<String, BridgeHandler>()

    /**
     * Written by the Lua exception handler and by eveCommunicate, and read only around entry
     * calls, so any value left over from before a call is discarded.
     */
    var lastException: Exception? = null

    init {
        luaContext = try {
            LuaContext.create(appContext, featureType)
        } catch (e: Throwable) {
            throw Exception("create context fail, mostly because of illegal so file: $e")
        }

        luaContext.onException(object : LuaExceptionHandler {
            override fun onException(s: String?) {
                lastException = Exception("LuaException: $s")
            }
        })

        // Scripts call eveCommunicate(identifier, map) and get back a BridgeResult. The codes are
        // 101 for wrong arguments, 103 for an unknown identifier, 104 when validate or handle
        // throws, and 0 with the handler's data on success.
        luaContext.registerMethod("eveCommunicate") { params ->
            try {
                if (params == null || params.size != 2 || params[0].valueType() != LuaValueType.String || params[1].valueType() != LuaValueType.Map) {
                    lastException = Exception("BRIDGE_ERROR_PARAM")
                    return@registerMethod BridgeResult(101).toLuaValue()
                }
                val identifier: String = params[0].toString()
                val param: Any = params[1].toObject()

                EveLog.d(" <= identifier: $identifier")

                var payload: BridgeResult
                val handler = handlers[identifier]
                if (handler == null) {
                    lastException = Exception("BRIDGE_OF_IDENTIFIER_NOT_FOUND")
                    return@registerMethod BridgeResult(103).toLuaValue()
                }

                val v = TypeValue(param)
                // validate runs before handle, so handle can cast the map entries without its own
                // checks. A failing check lands in the catch below as code 104.
                handler.validate(v)
                val ret: TypeValue? = handler.handle(v)
                EveLog.d(" => bridge return: $ret")

                payload = BridgeResult(0)
                payload.data = ret

                payload.toLuaValue()
            } catch (e: Exception) {
                lastException = e
                return@registerMethod BridgeResult(104).toLuaValue()
            }
        }
    }

    @Throws(IOException::class)
    open fun runScriptFile(path: File, entry: String, param: TypeValue?): TypeValue? {
        if (!File(path.absolutePath).exists()) {
            throw Exception("luaScript not exist")
        }

        val script = path.readText()

        return runScript(script, entry, param)
    }

    open fun runScript(code: String, entry: String, param: TypeValue?): TypeValue? {
        val result: EvalResult = evaluate(code)

        if (!result.success) {
            throw Exception(result.message)
        }

        return callEntry(entry, param)
    }

    fun evaluate(code: String): EvalResult {
        val value: LuaValue? = luaContext.evalScript(code)

        // Both a null result and an Exception-typed value count as failure, and runScript then
        // throws with the message.
        if (value == null) {
            return EvalResult(false, "evalScript return null")
        }

        return if (value.valueType() == LuaValueType.Exception) {
            EvalResult(false, value.toString())
        } else {
            EvalResult(true, "")
        }
    }

    @Throws(Exception::class)
    fun callEntry(entry: String, param: TypeValue?): TypeValue? {
        EveLog.i("==>LuaVm#innerCall [entry] $entry")

        // A non-null param is passed as the single argument; null means the entry is called with
        // no arguments.
        val args = if (param != null) arrayOf(param.value) else arrayOf()

        // Cleared so that only errors raised during this call are rethrown.
        lastException = null
        val value: LuaValue? = luaContext.callMethod(entry, args)
        if (lastException != null) {
            throw Exception(lastException!!.message)
        }
        EveLog.d("<== [Script ret  ] $value")

        return if (value != null) {
            TypeValue(value.toObject())
        } else {
            null
        }
    }

    @Throws(Exception::class)
    fun callEntryWithArgs(entry: String, args: Array<TypeValue>?): TypeValue? {
        EveLog.i("==>LuaVm#innerCall [entry] $entry")

        // Arguments keep their order, and a null array calls the entry with none.
        val innerArgs = mutableListOf<LuaValue>()
        if (args != null) {
            for (arg in args) {
                innerArgs.add(arg.value)
            }
        }

        lastException = null
        val value: LuaValue? = luaContext.callMethod(entry, innerArgs.toTypedArray())
        if (lastException != null) {
            throw Exception(lastException!!.message)
        }
        EveLog.d("<== [Script ret  ] $value")

        return if (value != null) {
            TypeValue(value.toObject())
        } else {
            null
        }
    }

    companion object

}
