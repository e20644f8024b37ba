/*
 * Pager adapter whose pages are the tabs of a TabContainerController. It copies the controller's
 * tab list into items at construction and again on every full tree change, and creates a fragment
 * for each tab node by its kind. Containers get a CalraRioMiddleContainerFragment, which finds its
 * node through the tab identifier written into its arguments here. Keep-alive atomic tabs get a
 * placeholder, and other atomic tabs get a fragment from their delegate. Fragments are attached to
 * and detached from their nodes by the same rules. onDestroy undoes the listener registration made
 * in init.
 */
package com.kwai.calrario.internal

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import io.reactivex.exceptions.CompositeException
import lazypager.ChildListChange
import app.pager.LazyFragmentPagerAdapter
import tabidentifier.setTabIdentifier
import tabidentifier.tabIdentifierOf
import app.lazy.TabChild
import app.tree.view.TreeHost
import app.tree.view.TreeListener
import app.tab4.TabContainerController

internal class CalraRioTabFragmentAdapter(
  fm: FragmentManager,
  private val activity: FragmentActivity,
  private val tabContainerViewManager: TabContainerController, behavior: Int
) : LazyFragmentPagerAdapter<Any>(fm, behavior) {

  /**
   * Holds the first failure from finishUpdate so that later failures are reported together with
   * it.
   */
  private var lastException: Throwable? = null

  private val dataObserver: TreeListener = object : TreeListener() {

    override fun onChanged() {
      val items = tabContainerViewManager.getTabs()
      // The item cache is updated from the new list before items is replaced and the pager is
      // refreshed.
      itemCache.update(ChildListChange(items))
      this@CalraRioTabFragmentAdapter.items.clear()
      this@CalraRioTabFragmentAdapter.items.addAll(items)
      notifyDataSetChanged()
    }

    override fun onChangedAt(position: Int) {
      // An out-of-range position throws here; a tab with no cache entry triggers no refresh.
      val item = this@CalraRioTabFragmentAdapter.items[position]
      val itemInfo = itemCache[item]
      // 标记该位置需要重新创建
      if (itemInfo != null) {
        itemInfo.status = PagerAdapter.POSITION_NONE
        notifyDataSetChanged()
      }
    }
  }

  init {
    tabContainerViewManager.addListener(dataObserver)

    // Unlike onChanged, this initial copy does not update itemCache.
    val items = tabContainerViewManager.getTabs()
    this@CalraRioTabFragmentAdapter.items.clear()
    this@CalraRioTabFragmentAdapter.items.addAll(items)
  }

  override fun finishUpdate(container: ViewGroup) {
    try {
      super.finishUpdate(container)
    } catch (e: Exception) { // 捕获异常，并rethrow回去
      // Example: failure A is stored and rethrown. A later failure B is thrown as
      // CompositeException(A, B). A stays stored, so each later failure is paired with A.
      val lastException = this.lastException
      if (lastException == null) {
        this.lastException = e
        throw e
      } else {
        throw CompositeException(lastException, e)
      }
    }
  }

  override fun setPrimaryFragment(fragment: Fragment) {
    // 只校验 Fragment 上的 tab 标识仍然存在
    val identify = fragment.tabIdentifierOf
    checkNotNull(identify) { "${fragment.javaClass.name} 中 arguments 被非法移除了" }
  }

  /**
   * Mirrors createFragment: a placeholder for a keep-alive atomic tab was never attached, so it is
   * not detached.
   */
  override fun removeFragment(container: ViewGroup, data: Any, fragment: Fragment) {

    data as TabChild
    if (data.isAtomic && fragment !is PlaceHolderFragment) {
      data.detachFragment(fragment)
    } else if (data.isContainer) {
      data.detachFragment(fragment)
    }
  }

  override fun createFragment(data: Any, position: Int, useCache: Boolean): Fragment? {

    data as TabChild
    // When useCache is true, null is returned instead of a fragment for a container without
    // keepAlive or for an invalid atomic tab.
    val keepAlive = useCache
    val fragment = if (!data.isAtomic) {
      val holder = data.container
      if (keepAlive && !holder.keepAlive) {
        return null
      }
      CalraRioMiddleContainerFragment()
    } else {
      val tab = data.atomic
      if (useCache && !tab.isValid) {
        return null
      }
      if (tab.isKeepAlive) {
        PlaceHolderFragment()
      } else {
        tab.tabDelegate.create(activity, tabContainerViewManager.viewManager.createParams)
            .let { view ->
              require(view is TreeHost) {
                "${view.javaClass} ${tab.identifier} 必须实现 CalraRioTabFragmentInterface 接口"
              }
              view
            }
      }
    }

    // 将 tab 标识写入 Fragment 的 arguments
    fragment.setTabIdentifier(data.tabIdentifier)
    // 占位 Fragment 不与数据节点绑定
    if (data.isAtomic && !data.atomic.isKeepAlive) {
      data.onFragmentAttached(fragment)
    } else if (data.isContainer) {
      data.onFragmentAttached(fragment)
    }
    return fragment
  }

  /**
   * The container is gone; its changes no longer reach this adapter.
   */
  fun onDestroy() {
    // Pairs with the addListener call in init; after this call, tree changes no longer update
    // items.
    tabContainerViewManager.removeListener(dataObserver)
  }
}
