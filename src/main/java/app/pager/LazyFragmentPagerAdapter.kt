/*
 * Adapts a list of items of type T to ViewPager pages backed by fragments, creating each fragment
 * lazily through createFragment the first time its page is instantiated or made primary. A
 * FragmentInfoRegistry maps each item and each fragment to a record holding the data, the fragment
 * and its last position, and the adapter's page lookups go through it. Fragment operations are
 * delegated to a switcher chosen by switcherId, which draws one shared transaction from
 * transactionProvider. The ViewPager calls startUpdate, then instantiateItem, destroyItem and
 * setPrimaryItem, then finishUpdate, which prunes stale fragments and commits that transaction
 * synchronously.
 */
package app.pager

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import com.kwai.ksquan.R
import fragment.switcher.CachedFragmentSwitcher
import fragment.switcher.FragmentSwitcher
import fragment.switcher.IndexedFragmentSwitcher
import fragment.switcher.LifecycleFragmentSwitcher
import javax.inject.Provider
import calrario.CalraRioEntry
import java.util.ArrayList

abstract class LazyFragmentPagerAdapter<T> @JvmOverloads constructor(
    private val mFragmentManager: FragmentManager,
    switcherId: Int = 0
) : PagerAdapter() {

    /**
     * Open transaction shared by every switcher call of one update pass; it is null between
     * passes.
     */
    private var currentTransaction: FragmentTransaction? = null
    /**
     * Fragment last passed to the switcher as primary; destroyItem clears it when that fragment is
     * destroyed.
     */
    var currentPrimaryFragment: Fragment? = null

    /**
     * Backing list for getCount and for the position lookup in instantiateItem; after changing it,
     * callers have to notify the ViewPager as PagerAdapter requires.
     */
    val items: MutableList<T> = ArrayList()

    val itemCache: FragmentInfoRegistry<T> = FragmentInfoRegistry()

    // Begins a transaction on first use; it is committed in finishUpdate
    val transactionProvider: Provider<FragmentTransaction> = Provider {
        if (currentTransaction == null) {
            currentTransaction = mFragmentManager.beginTransaction()
        }
        currentTransaction!!
    }

    /**
     * Any switcherId other than 1, 2 or 3, including the default 0, selects the plain
     * FragmentSwitcher; each choice gets transactionProvider, so its operations go into the
     * transaction committed by finishUpdate.
     */
    private val strategy: BaseFragmentSwitcher = when (switcherId) {
        1 -> LifecycleFragmentSwitcher(transactionProvider)

        2 -> CachedFragmentSwitcher(transactionProvider, mFragmentManager)

        3 -> IndexedFragmentSwitcher(transactionProvider)

        else -> FragmentSwitcher(transactionProvider)
    }

    override fun startUpdate(container: ViewGroup) {
        // -1 is View.NO_ID; fragments can only be added to a container that has an id.
        if (container.id == -1) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        // Stale fragments are handled before the commit so that their removal is part of the same
        // transaction.
        strategy.removeStaleFragments(items, itemCache, StaleFragmentRemover(this, container))
        currentTransaction?.let {
            // Commits synchronously even if state was already saved; clearing the field makes the
            // next provider call begin a fresh transaction.
            it.commitNowAllowingStateLoss()
            currentTransaction = null
        }
    }

    final override fun getCount(): Int = items.size

    /**
     * A page key is either the fragment itself, whose own view is the page, or, in indexed mode,
     * the item data, whose page is the parent of its fragment's view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        if (obj is Fragment) {
            if (obj.view === view) {
                return true
            }
        } else {
            val info = itemCache.byData(obj)
            if (info?.fragment?.view?.parent === view) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the position stored for the item and then resets it to -1, so only the first call
     * after it was stored reports that index; -1 is PagerAdapter.POSITION_UNCHANGED, also returned
     * for unknown objects. For example, a record at position 2 yields 2, then -1.
     */
    final override fun getItemPosition(obj: Any): Int {
        var index = -1
        var underlyingItem: FragmentInfo<T>? = null
        if (obj is Fragment) {
            underlyingItem = itemCache.byFragment(obj)
        } else {
            val fragmentInfo = itemCache.byData(obj)
            val fragment = fragmentInfo?.fragment
            if (fragment != null) {
                underlyingItem = itemCache.byFragment(fragment)
            }
        }
        if (underlyingItem != null) {
            index = underlyingItem.position
            underlyingItem.position = -1
        }
        return index
    }

    /**
     * DEBUG is the constant false, so this call never logs.
     */
    fun logDebug(message: String) {
        if (DEBUG) {
            CalraRioEntry.instance.log("CALRARIO_FPA", message)
        }
    }

    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val strategy = this.strategy
        // Indexed mode needs one FrameLayout per item inside the pager; when the pager has fewer
        // children than items, count new frames are inserted at indexes 0 until count.
        if (strategy is IndexedFragmentSwitcher && container.childCount < count) {
            val count = count
            for (i in 0 until count) {
                val frameLayout = FrameLayout(container.context)
                // The first six frames take fixed resource ids and later ones a generated id; with
                // 8 items, frames 6 and 7 get generated ids.
                frameLayout.id = when (i) {
                    0 -> R.id.calrario_lazy_tab_container_1
                    1 -> R.id.calrario_lazy_tab_container_2
                    2 -> R.id.calrario_lazy_tab_container_3
                    3 -> R.id.calrario_lazy_tab_container_4
                    4 -> R.id.calrario_lazy_tab_container_5
                    5 -> R.id.calrario_lazy_tab_container_6
                    else -> ViewCompat.generateViewId()
                }
                // -1 is MATCH_PARENT for width and height.
                frameLayout.layoutParams = ViewGroup.LayoutParams(-1, -1)
                container.addView(frameLayout, i)
            }
        }

        val data = items[position]
        // A cached record means the fragment already exists and is only reattached through the
        // switcher.
        val info = itemCache.byData(data as Any)

        if (info != null) {
            logDebug("Adding item data: $data , #$position: f=${info.fragment} , cache = true")
            this.strategy.attachFragment(info.fragment!!, container)
            return info.fragment
        } else {
            // The add flag is true only in indexed mode.
            val fragment = createFragment(data, position, this.strategy is IndexedFragmentSwitcher)
            if (fragment != null) {
                cacheItem(data, position, fragment, container)
                // Indexed mode returns the data rather than the fragment as the page key, which
                // the other page methods resolve through itemCache.byData; if createFragment
                // returns null, the data is returned as well.
                if (this.strategy !is IndexedFragmentSwitcher) {
                    return fragment
                }
            }
            return data
        }
    }

    /**
     * Registers the item before handing the fragment to the switcher, so registry lookups work for
     * every later call on this page.
     */
    fun cacheItem(data: T, position: Int, fragment: Fragment, container: ViewGroup) {
        itemCache.put(data, position, fragment)
        val obj = data
        logDebug("Adding item data: $obj , #$position: f=$fragment , cache = false")
        strategy.addFragment(fragment, container, position)
    }

    final override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment: Fragment
        if (obj is Fragment) {
            fragment = obj
        } else {
            val info = itemCache.byData(obj) ?: return
            fragment = info.fragment ?: return
        }

        logDebug("destroyItem , position = $position , fragment = $fragment")
        val fragmentInfo = itemCache.byFragment(fragment) ?: return

        // The third argument tells the switcher whether the item has left items; its boolean
        // result decides whether the fragment leaves the cache and goes to removeFragment.
        val needRemove = strategy.removeFragment(fragment, container, !items.contains(fragmentInfo.data))
        if (fragment === currentPrimaryFragment) {
            currentPrimaryFragment = null
        }
        logDebug("Removing item data: ${fragmentInfo.data} , #$position: f=$fragment v= ${fragment.view} , needRemove = $needRemove")
        if (needRemove) {
            itemCache.remove(fragment)
            removeFragment(container, fragmentInfo.data, fragment)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        var fragment: Fragment? = null
        if (obj is Fragment) {
            fragment = obj
        } else {
            val fragmentInfo = itemCache.byData(obj)
            fragment = fragmentInfo?.fragment
            if (fragment == null) {
                // A data key with no cached fragment gets one created here with add false; the
                // non-null assertion throws if createFragment returns null.
                val newFragment = createFragment(obj as T, position, false)!!
                cacheItem(obj, position, newFragment, container)
                fragment = newFragment
            }
        }

        val currentPrimaryFragment = this.currentPrimaryFragment
        // The switcher hears only of a change of primary fragment, while the subclass hook below
        // runs on every call.
        if (fragment !== currentPrimaryFragment) {
            strategy.setPrimaryFragment(fragment!!, currentPrimaryFragment)
            this.currentPrimaryFragment = fragment
        }
        setPrimaryFragment(fragment!!)
    }

    /**
     * No state is saved or restored, so after recreation the pages are rebuilt from items.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? = null

    /**
     * Returns the fragment for an item, or null to leave the page without one; add is true in
     * indexed mode.
     */
    abstract fun createFragment(data: T, position: Int, add: Boolean): Fragment?

    abstract fun removeFragment(container: ViewGroup, data: T, fragment: Fragment)

    abstract fun setPrimaryFragment(fragment: Fragment)

    companion object {
        const val DEBUG = false
    }
}
