/*
 * Runs as a TimerTask that, for each name in the config's service list, calls the config's loader
 * and subscribes to the result on the io scheduler. Each successful emission is treated as a pair
 * of strings and registered with LuaNativeUtil.safelyAddAIService under that service name. Errors
 * are only logged. The loader must be set before the task runs, because it is dereferenced with
 * !!.
 */
package aiservice



import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import cn.vimfung.luascriptcore.LuaNativeUtil
import com.kwai.robust.PatchProxy
import com.kwai.sdk.eve.internal.common.utils.EveLog
import java.util.TimerTask

class AiServiceLoadTask(private val config: AiServiceConfig) : TimerTask() {
    override fun run() {
        if (PatchProxy.applyVoid(this, AiServiceLoadTask::class.java, "1")) {
            return
        }

        config.serviceNames.names().forEach { serviceName ->
            config.loader!!.invoke(serviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(AiServiceSubscriber(serviceName), ErrorLogSubscriber)
        }
    }

    private class AiServiceSubscriber(private val serviceName: String) : Consumer<Any?> {
        override fun accept(t: Any?) {
            if (PatchProxy.applyVoidOneRefs(t, this, AiServiceSubscriber::class.java, "1")) {
                return;
            }
            // Only the Pair type is checked here, and its two components are then passed on as
            // strings.
            t as Pair<String, String>
            EveLog.d("[EveAIService] addService:" + serviceName + " ==> " + t)
            LuaNativeUtil.safelyAddAIService(serviceName, t.first, t.second, 0)
        }
    }

    private object ErrorLogSubscriber : Consumer<Any?> {
        override fun accept(t: Any?) {
            if (PatchProxy.applyVoidOneRefs(t, this, ErrorLogSubscriber::class.java, "1")) {
                return;
            }
            EveLog.e("[EveAIService]: $t")
        }
    }
}
