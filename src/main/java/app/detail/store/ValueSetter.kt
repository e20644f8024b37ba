/*
 * Stores a new value for a property in the owner's dataSaver, keyed by the property's name. A
 * patch hook runs first and can take over the whole write; otherwise the owner's optional
 * validator can veto it.
 */
package app.detail.store

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.component.photo.detail.core.log.SynchronizedDelegate
import kotlin.reflect.KProperty

class ValueSetter<T>(val owner: SynchronizedDelegate<T>, val property: KProperty<*>, val value: T) : () -> Unit {

    override fun invoke() {
        val patchRedirect = PatchProxy.applyThreeRefsWithListener(owner, property, value, null, SynchronizedDelegate::class.java, "6")
        // Only the PatchProxyResult class marker means no patch took over.
        if (patchRedirect !== PatchProxyResult::class.java) {
            return patchRedirect as Unit
        }
        val validator = owner.validator
        var rejected = false
        if (validator != null) {
            // The validator gets whether the current value is the default, the current value and the new value
            val isDefault = (owner.dataSaver.get(property.name) ?: owner.value) == owner.value
            if (!validator(isDefault, owner.dataSaver.get(property.name) ?: owner.value, value)) {
                rejected = true
            }
        }
        // A rejected value leaves the stored entry as it was, but the exit hook below still runs.
        if (!rejected) {
            owner.dataSaver.put(property.name, value as Any)
        }
        PatchProxy.onMethodExit(SynchronizedDelegate::class.java, "6")
    }
}
