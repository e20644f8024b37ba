package eve.wrapper

import app.lua.TypeValue
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.internal.inference.DataBundle
import eve.inference2.InferenceResult
import eve.inference2.TaskStore
import io.reactivex.Observable

/** Registers a data gatherer with EveManager once state runs it, then reports the activation. */
class GatherTask(
    @JvmField val name: String,
    @JvmField val result: (Observable<InferenceResult>) -> Unit,
    @JvmField val activateSuccess: () -> Unit,
    @JvmField val gatherFunc: (TaskStore, TypeValue) -> DataBundle,
    @JvmField val idGenerator: (String) -> String,
) : Runnable {
    override fun run() {
        EveManager.registerGatherer(name, gatherFunc, idGenerator, result)
        activateSuccess()
    }
}
