/*
 * Base class for bridge methods that turn a JSON argument string into a typed PARAM object before
 * the subclass handles it. The final loadParams parses the string and then passes the result, the
 * context and the callback to onLoad, so subclasses implement only onLoad and getPageName.
 */
package app.hybrid

import android.app.Activity
import app.bridge13.BridgeContext
import app.bridge6.BridgeMethod
import app.bridge6.ResultCallback
import util.FloatUtils
import util.text2.StringUtils
import app.data.gson.GsonConfig
import java.lang.reflect.ParameterizedType

abstract class AbstractParamTask<T, PARAM : Any> : BridgeMethod<T> {
    
    abstract fun getPageName(): String
    
    abstract fun onLoad(context: BridgeContext, params: PARAM?, callback: ResultCallback<T>?)
    
    /**
     * True only for a non-null activity that is not finishing.
     */
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing
    }
    
    fun getActivity(context: BridgeContext): Activity? {
        val ctx = context.context
        return if (ctx is Activity) ctx else null
    }
    
    final override fun loadParams(context: BridgeContext, paramsStr: String, callback: ResultCallback<T>?) {
        // An empty string gives null. Any RuntimeException from the type lookup or from Gson
        // parsing, such as malformed JSON, also gives null, so onLoad must accept null params.
        val params = (if (StringUtils.isEmpty(paramsStr)) {
            null
        } else {
            try {
                // PARAM is the second type argument of the concrete subclass
                GsonConfig.GSON.fromJson<Any>(
                    paramsStr, 
                    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
                )
            } catch (e: RuntimeException) {
                null
            }
        }) as PARAM?
        
        FloatUtils.runOnMainThread(Runnable {
            onLoad(context, params, callback)
        })
    }
    
    open fun notifyError(callback: ResultCallback<T>?, errorCode: Int, errorMsg: String?) {
        if (callback == null) {
            return
        }
        callback.onError(errorCode, errorMsg, null)
    }
}
