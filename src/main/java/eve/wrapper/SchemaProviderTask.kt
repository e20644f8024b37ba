/*
 * Runnable from registerSchemeProvider that, when run, registers provider for scheme with
 * EveManager.dataCenter, unless PatchProxy handles this task or the EveManager call.
 */
package eve.wrapper

import app.lua.TypeValue
import com.kwai.robust.PatchProxy
import com.kwai.sdk.eve.EveManager

class SchemaProviderTask(
    @JvmField val scheme: String,
    @JvmField val provider: (TypeValue) -> TypeValue,
) : Runnable {
    override fun run() {
        if (PatchProxy.applyVoid(this, SchemaProviderTask::class.java, "1")) return
        if (!PatchProxy.applyVoidTwoRefs(scheme, provider, EveManager, EveManager::class.java, "20")) {
            EveManager.dataCenter.registerSchemeProvider(scheme, provider)
        }
    }
}
