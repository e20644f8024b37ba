package tabtree

import app.lazy.TabChild
import app.observer.ContainerTab
import app.tabs2.AtomicTabImpl
import app.tabs2.AtomicTabHost
import app.tree.view.Tab

/**
 * Finds the tree node behind a tab view.
 */
object PageNavigator {

    @JvmStatic
    fun findChild(tab: Tab): TabChild = when (tab) {
        is ContainerTab -> tab.tabNode
        is AtomicTabImpl -> tab.tabNode
        is AtomicTabHost -> tab.tab
        else -> throw IllegalArgumentException("no tab node behind $tab")
    }
}
