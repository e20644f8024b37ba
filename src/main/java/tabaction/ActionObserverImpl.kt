package tabaction

import action.ActionId
import app.tabaction.ActionHandle
import tabstyle.TabStyle

/**
 * The actions one tab node handles: each action id maps to the handler that runs it.
 */
class ActionObserverImpl : TabStyle(), control.TabStyle {

    @JvmField
    val handle: ActionHandle = ActionHandle()

    override fun supports(action: ActionId<*>): Boolean = handle.actions.containsKey(action)

    /**
     * Runs the action on its handler; null when this node has none.
     */
    fun <F, R> invoke(action: ActionId<F>, run: F.() -> R): R? {
        @Suppress("UNCHECKED_CAST")
        val handler = handle.actions[action] as F? ?: return null
        return handler.run()
    }

    fun <F, R> invokeWithDefault(action: ActionId<F>, run: F.() -> R, default: R): R {
        @Suppress("UNCHECKED_CAST")
        val handler = handle.actions[action] as F? ?: return default
        return handler.run()
    }
}
