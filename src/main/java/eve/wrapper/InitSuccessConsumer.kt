/*
 * Runs on main after EveInitCallable returns and pushes a value into state.initSubject, enabling
 * getFeature and futureManager, then logs availability.
 */
package eve.wrapper

import com.kwai.robust.PatchProxy
import event.EveLogger2
import io.reactivex.functions.Consumer

object InitSuccessConsumer : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (PatchProxy.applyVoidOneRefs(it, this, InitSuccessConsumer::class.java, "1")) return
        val queue = EveManagerWrapper.state
        if (!PatchProxy.applyVoid(queue, PendingInstanceDelegate::class.java, "4")) {
            queue.initSubject.onNext(Any())
        }
        EveLogger2.INSTANCE.logInfo("EveManagerWrapper#initEve instance available")
    }
}
