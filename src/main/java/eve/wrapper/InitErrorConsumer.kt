/*
 * Receives the Throwable from a failed initEve run and logs its message with it; initSubject gets
 * no value.
 */
package eve.wrapper

import com.kwai.robust.PatchProxy
import event.EveLogger2
import io.reactivex.functions.Consumer

object InitErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (PatchProxy.applyVoidOneRefs(it, this, InitErrorConsumer::class.java, "1")) return
        EveLogger2.INSTANCE.logError("EveManagerWrapper#initEve init err: ${it.message}", it)
    }
}
