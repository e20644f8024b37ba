/*
 * Routes typed actions down a tree of tabs. Each call resolves a tab to its node through
 * PageNavigator. A container node handles the action itself when its host state supports it;
 * otherwise it hands the action to its own dispatcher, which starts again from the tab reached
 * through its tabContext.parentNode. Atomic nodes always run the action on their tab parameter.
 * Consumer variants wrap the ValueConsumer in ConsumerAction and reuse the invoke path, and the
 * "Or" variants carry the default through the same descent.
 */
package com.kwai.calrario.communication.downward.action

import callback.ValueConsumer
import action.ActionId
import tabaction.ActionObserverImpl
import tabaction.ConsumerAction
import control.TabDecor
import app.observer.ContainerTab2
import app.lazy.TabChild
import tabtree.PageNavigator
import app.tree.view.Tab

class TabActionDispatcher(
  private val containerTabNode: ContainerTab2,
) : TabDecor {

  override fun <F,R> invokeOnCurrentTab(action: ActionId<F>, run: F.() -> R): R? {
    return invokeOnTab(containerTabNode.tabContext.parentNode, action, run)
  }

  override fun <F> consumeOnCurrentTab(action: ActionId<F>, run: ValueConsumer<F>) {
    return consumeOnTab(containerTabNode.tabContext.parentNode, action, run)
  }

  override fun <F> consumeOnTab(tab: Tab, action: ActionId<F>, run: ValueConsumer<F>) {
    invokeOnTab(tab, action, ConsumerAction(run))
  }

  override fun <F,R> invokeOnCurrentTabOr(action: ActionId<F>, run: F.() -> R, default: R): R {
    return invokeOnTabOr(containerTabNode.tabContext.parentNode, action, run, default)
  }

  override fun <F,R> invokeOnTab(tab: Tab, action: ActionId<F>, run: F.() -> R): R? {
    // 容器节点自身支持该 action 时直接处理,否则转交给它的当前 tab
    val tabNode: TabChild = PageNavigator.findChild(tab)
    // Each forward moves down one container level, so the descent stops at an atomic node or at
    // the first container whose host state supports the action.
    val result = if (tabNode.isContainer) {
      // The casts require the host state to be an ActionObserverImpl and the container's
      // actionHandler to be a TabActionDispatcher; any other type throws ClassCastException.
      if (tabNode.container.tabHostState.supports(action)) {
        (tabNode.container.tabHostState as ActionObserverImpl).invoke(action, run)
      } else {
        (tabNode.container.actionHandler as TabActionDispatcher)
            .invokeOnCurrentTab(action, run)
      }
    } else {
      (tabNode.atomic.tabParam as ActionObserverImpl).invoke(action, run)
    }
    return result
  }

  override fun <F, R> invokeOnTabOr(tab: Tab, action: ActionId<F>, run: F.() -> R, default: R): R {
    // 容器节点自身支持该 action 时直接处理,否则转交给它的当前 tab
    val tabNode: TabChild = PageNavigator.findChild(tab)
    // Same descent as invokeOnTab, but the default is passed unchanged to whichever level finally
    // handles the action, so the result type is non-null R.
    val result = if (tabNode.isContainer) {
      if (tabNode.container.tabHostState.supports(action)) {
        (tabNode.container.tabHostState as ActionObserverImpl).invokeWithDefault(action, run, default)
      } else {
        (tabNode.container.actionHandler as TabActionDispatcher)
            .invokeOnCurrentTabOr(action, run, default)
      }
    } else {
      (tabNode.atomic.tabParam as ActionObserverImpl).invokeWithDefault(action, run, default)
    }
    return result
  }
}
