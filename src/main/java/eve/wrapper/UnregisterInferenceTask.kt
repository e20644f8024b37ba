/*
 * Runnable from unregisterInference that, when run, passes task and inference to
 * EveManager.unregisterInference.
 */
package eve.wrapper

import com.kwai.robust.PatchProxy
import com.kwai.sdk.eve.EveManager

class UnregisterInferenceTask(
    @JvmField val task: String,
    @JvmField val inference: String,
) : Runnable {
    override fun run() {
        if (PatchProxy.applyVoid(this, UnregisterInferenceTask::class.java, "1")) return
        EveManager.unregisterInference(task, inference)
    }
}
