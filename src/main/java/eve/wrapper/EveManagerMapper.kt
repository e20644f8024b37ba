/*
 * Maps any item, such as each value from initSubject in futureManager, to the EveManager object
 * itself, unless PatchProxy returns a replacement.
 */
package eve.wrapper

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.eve.EveManager
import io.reactivex.functions.Function

object EveManagerMapper : Function<Any, EveManager> {
    override fun apply(it: Any): EveManager {
        val patchResult = PatchProxy.applyOneRefs(it, this, EveManagerMapper::class.java, "1")
        return if (patchResult !== PatchProxyResult::class.java) patchResult as EveManager else EveManager
    }
}
