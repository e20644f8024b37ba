/*
 * Hosts a tabbed pager whose views are built in onCreateView (tab node, pager provider, view
 * assembly, controller, decorator views) and wired in onViewCreated, where the page adapter is
 * attached and decorator views are set up. Teardown runs in two steps: onDestroyView clears the
 * decorator view holders, and onDestroy destroys the adapter and controller, then calls the
 * subclass's releaseTabContainer. Selection and visibility state come from the two delegates,
 * which setUserVisibleHint and onHiddenChanged update.
 */
package com.kwai.calrario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.ui.BooleanStateSource
import app.fragment.ui.BooleanStreamSource
import app.observer.ContainerTab2
import app.pagestate.PageStateHolder
import app.pagestate.PageStateStore
import app.pager.view.DefaultViewPagerProvider
import app.pager.ViewPagerProvider
import app.tab4.TabContainerController
import child.ChildTabManager
import app.tab4.decor.ContainerDecorator
import app.tab4.decor.ViewAssembly
import app.tree.view.ItemAdapterFactory
import app.tree.view.RecyclerAdapterFactory
import com.kwai.calrario.internal.CalraRioTabFragmentAdapter
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * The delegates must be a PageStateStore and a PageStateHolder, because setUserVisibleHint and
 * onHiddenChanged cast them to those types.
 */
abstract class CalraRioContainerFragment(
        private val selectableDelegate : BooleanStateSource = PageStateStore(),
        private val visibleDelegate : BooleanStreamSource = PageStateHolder()
) : RxFragment(), BooleanStateSource by selectableDelegate, BooleanStreamSource by visibleDelegate {

    /**
     * Set on first use by ensureContainerTabNode, so reading it before onCreateView throws.
     */
    lateinit var mContainerTabNode : ContainerTab2

    /**
     * Finds the tab node behind each page fragment of this container.
     */
    @JvmField
    val tabManager = ChildTabManager(this)
    private lateinit var mViewAssembly : ViewAssembly
    private lateinit var mTabContainerViewManager : TabContainerController
    private lateinit var mContainerDecorator : ContainerDecorator
    private lateinit var viewPagerProvider : ViewPagerProvider

    abstract fun createContainerTabNode() : ContainerTab2

    private val lazyTabAdapter = lazy(RecyclerAdapterFactory(this))
    private val lazyTabNode = lazy(ItemAdapterFactory(this))

    /**
     * Creates the node once and reuses it, so onCreateView and onViewCreated share one instance.
     */
    private fun ensureContainerTabNode() : ContainerTab2 {
        if (!this::mContainerTabNode.isInitialized) {
            mContainerTabNode = createContainerTabNode()
        }
        return mContainerTabNode
    }


    /**
     * The adapter is null and the controller uninitialized if no view was ever created, so both
     * are checked before the subclass cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter?.onDestroy()
        // The view manager only exists once onCreateView has run
        if (this::mTabContainerViewManager.isInitialized) {
            mTabContainerViewManager.onDestroy()
        }
        releaseTabContainer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Assumes onCreateView ran, since that is where the decorator is assigned.
        mContainerDecorator.cleanDecoratorViewHolders()
    }

    /**
     * Stays null until onViewCreated builds it.
     */
    private var pagerAdapter : CalraRioTabFragmentAdapter? = null

    @Deprecated(
            message = "给 FragmentPagerAdapter 用，Use observePageSelectChanged() instead",
            replaceWith = ReplaceWith("observePageSelectChanged()")
    )
    override fun setUserVisibleHint(isVisibleToUser : Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        (selectableDelegate as PageStateStore).setSelected(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden : Boolean) {
        super.onHiddenChanged(hidden)
        (visibleDelegate as PageStateHolder).setVisible(!hidden)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onCreateView having already set mTabContainerViewManager, and passes the tab
        // index held in the node's store.
        pagerAdapter = CalraRioTabFragmentAdapter(childFragmentManager, requireActivity(), mTabContainerViewManager
                , ensureContainerTabNode().tabContext.store.tabIndex)
        viewPagerProvider.setPagerAdapter(pagerAdapter)

        mContainerDecorator.setUpDecoratorViews()
    }

    override fun onCreateView(
            inflater : LayoutInflater,
            container : ViewGroup?,
            savedInstanceState : Bundle?
    ) : View? {
        val tabNode = ensureContainerTabNode()

        // The provider must exist first: the view assembly uses its container and the controller
        // wraps it.
        viewPagerProvider = DefaultViewPagerProvider(requireContext())
        mViewAssembly =
                ViewAssembly(tabNode.tabInfo, requireContext(), viewPagerProvider.container, tabNode.tabContext.store.scrollable)
        val containerView = mViewAssembly.parent
        mTabContainerViewManager = TabContainerController(viewPagerProvider, tabNode, this)

        // The fragment is attached before createViewHolders runs, so the decorator can reach it
        // while building holders.
        mContainerDecorator = tabNode.tabDelegate.createDecorator().also {
            it.fragment = this
        }

        val viewHolders = mContainerDecorator.createViewHolders(containerView)
        mContainerDecorator.decoratorViewHolders = viewHolders

        // The same holders are kept on the decorator for later setup and cleanup.
        mViewAssembly.appendDecoratorViewHolders(viewHolders)

        return containerView
    }

    abstract fun releaseTabContainer()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
