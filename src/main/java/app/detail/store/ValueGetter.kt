package app.detail.store

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.component.photo.detail.core.log.SynchronizedDelegate
import kotlin.reflect.KProperty

class ValueGetter<T>(val owner: SynchronizedDelegate<T>, val property: KProperty<*>) : () -> Any? {

    override fun invoke(): Any? {
        var result: Any? = PatchProxy.applyTwoRefsWithListener(owner, property, null, SynchronizedDelegate::class.java, "5")
        // A patch may supply the result; otherwise read the stored value, falling back to the default
        if (result === PatchProxyResult::class.java) {
            // The default is cast to non-null before the lookup, so a null owner.value throws even
            // when the key is already stored.
            result = owner.dataSaver.getOrDefault(property.name, owner.value as Any)
            PatchProxy.onMethodExit(SynchronizedDelegate::class.java, "5")
        }
        return result
    }
}
