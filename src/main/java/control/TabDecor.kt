package control

import action.ActionId
import app.tree.view.Tab
import callback.ValueConsumer

/**
 * Handles the actions sent down a tree of tabs: runs one on the current tab or on a given tab,
 * where a tab that registered the action handles it.
 */
interface TabDecor {

    fun <F, R> invokeOnCurrentTab(action: ActionId<F>, run: F.() -> R): R?

    fun <F> consumeOnCurrentTab(action: ActionId<F>, run: ValueConsumer<F>)

    fun <F> consumeOnTab(tab: Tab, action: ActionId<F>, run: ValueConsumer<F>)

    fun <F, R> invokeOnCurrentTabOr(action: ActionId<F>, run: F.() -> R, default: R): R

    fun <F, R> invokeOnTab(tab: Tab, action: ActionId<F>, run: F.() -> R): R?

    fun <F, R> invokeOnTabOr(tab: Tab, action: ActionId<F>, run: F.() -> R, default: R): R
}
