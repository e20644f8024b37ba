/*
 * Load error handler that switches a KrnMultiTabFragment to its error view and drops all tab
 * content. It styles and shows the error container, removes every fragment held by the current
 * MultiTabPagerAdapter and empties its lists and cache, then installs a fresh adapter on the view
 * pager and resets the page change listener. The Throwable is not read.
 */
package app.krn.tabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;
import com.kwai.robust.PatchProxy;

import java.util.Iterator;

import krnload.LoadErrorListener;

public final class TabLoadErrorListener implements LoadErrorListener {
    public final KrnMultiTabFragment fragment;

    public TabLoadErrorListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadError(Throwable th) {
        KrnMultiTabFragment krnMultiTabFragment = this.fragment;
        View view = krnMultiTabFragment.errorContainer;
        // With no error container, nothing at all happens: the tabs are neither covered by an
        // error view nor cleared.
        if (view != null) {
            krnMultiTabFragment.setBackgroundStyle(view);
            krnMultiTabFragment.errorContainer.setVisibility(View.VISIBLE);
            if (!PatchProxy.applyVoid(krnMultiTabFragment, KrnMultiTabFragment.class, "28")) {
                MultiTabPagerAdapter multiTabPagerAdapter = krnMultiTabFragment.tabAdapter;
                if (multiTabPagerAdapter != null && !PatchProxy.applyVoid(multiTabPagerAdapter, MultiTabPagerAdapter.class, "8")) {
                    // A transaction is started only if the adapter has none pending, so the
                    // removals join any work already queued.
                    if (multiTabPagerAdapter.currentTransaction == null) {
                        multiTabPagerAdapter.currentTransaction = multiTabPagerAdapter.fragmentManager.beginTransaction();
                    }
                    // Removals are queued before the lists are cleared, because this loop reads
                    // the fragments list.
                    Iterator<Fragment> it = multiTabPagerAdapter.fragments.iterator();
                    while (it.hasNext()) {
                        multiTabPagerAdapter.currentTransaction.remove(it.next());
                    }
                    multiTabPagerAdapter.finishUpdate(null);
                    // Clearing the key cache means a later setFragments instantiates every tab
                    // fragment anew instead of reusing removed ones.
                    multiTabPagerAdapter.fragmentsByTitle.clear();
                    multiTabPagerAdapter.tabItems.clear();
                    multiTabPagerAdapter.fragments.clear();
                    multiTabPagerAdapter.refreshTabs();
                }
                if (krnMultiTabFragment.viewPager != null) {
                    // The fresh adapter replaces the cleared one both in tabAdapter and on the
                    // pager; it is created only when a view pager exists.
                    MultiTabPagerAdapter multiTabPagerAdapter2 = new MultiTabPagerAdapter(krnMultiTabFragment.getActivity(), krnMultiTabFragment.getChildFragmentManager());
                    krnMultiTabFragment.tabAdapter = multiTabPagerAdapter2;
                    krnMultiTabFragment.viewPager.setAdapter(multiTabPagerAdapter2);
                }
                KrnMultiTabFragment.PageChangeListener pageChangeListener = krnMultiTabFragment.pageChangeListener;
                if (pageChangeListener != null) {
                    pageChangeListener.reset();
                }
            }
        }
    }
}
