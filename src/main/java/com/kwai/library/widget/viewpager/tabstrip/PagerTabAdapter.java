/*
 * Backs a ViewPager with fragments, one page per FragmentDelegate, and answers tab lookups for the
 * tab strip. instantiateItem and destroyItem put their adds and removes into one shared
 * FragmentTransaction, and finishUpdate commits it, so each pager update pass is batched. Live
 * fragments, saved instance states and argument bundles are kept in SparseArrays keyed by
 * position. When a page is destroyed its state is saved, and it is given back when the page is
 * rebuilt. setPrimaryItem records the visible fragment and its position and shows its menu and
 * user-visible hint.
 */
package com.kwai.library.widget.viewpager.tabstrip;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import provider.PageFragmentSource;
import app.views.ScrollHelper;

public class PagerTabAdapter extends PagerAdapter implements
        PagerSlidingTabStrip.TabItem.TabProvider,
        PageFragmentSource,
        ScrollHelper.FragmentProvider {

    /**
     * The page at position i comes from delegates.get(i), and every SparseArray below uses the
     * same index.
     */
    public final List<FragmentDelegate> delegates = new ArrayList<>();
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * This is open only from the first add or remove of an update pass until finishUpdate sets it
     * back to null.
     */
    public FragmentTransaction transaction = null;
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public SparseArray<Fragment.SavedState> savedStates = new SparseArray<>();
    public SparseArray<Bundle> fragmentArguments = new SparseArray<>();
    public Fragment currentFragment = null;

    /**
     * setPrimaryItem sets this; it stays 0 until some page becomes primary.
     */
    public int selectedPosition;

    public interface ArgumentsListener {
        void onArgumentsUpdated(Bundle args);
    }

    @Override
    public int getCurrentPosition() {
        return selectedPosition;
    }

    @Override
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return delegates.size();
    }

    public int getFragmentCount() {
        return getCount();
    }

    public PagerTabAdapter(Context context, FragmentManager fm) {
        fragmentManager = fm;
        this.context = context;
    }

    /**
     * The caches are keyed by position, so they are cleared first; addDelegates then indexes the
     * new list from 0, and no old fragment or state is reused for a new delegate.
     */
    public void setDelegates(List<FragmentDelegate> delegates) {
        fragments.clear();
        savedStates.clear();
        fragmentArguments.clear();
        this.delegates.clear();
        addDelegates(delegates);
    }

    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getFragmentAt(int index) {
        return getFragment(index);
    }

    public void addDelegates(List<FragmentDelegate> delegates) {
        if (delegates == null) {
            throw new RuntimeException("delegates should not be null for setFragments()");
        }

        // Example: with 3 existing delegates and 2 new ones, size is 5, and the loop stores the
        // new bundles under keys 3 and 4, the positions that addAll gives them.
        final int delegatesSize = this.delegates.size();
        int size = delegates.size() + delegatesSize;

        for (int i = delegatesSize; i < size; i++) {
            FragmentDelegate delegate = delegates.get(i - delegatesSize);
            this.fragmentArguments.put(i, delegate.getArguments());
        }

        this.delegates.addAll(delegates);
        // notifyDataSetChanged makes the pager call getItemPosition again for each live page.
        notifyDataSetChanged();
    }

    /**
     * The fragment is built from the bundle currently stored for the position, so changes made
     * with updateArguments before the page is built reach the new fragment.
     */
    public Fragment createFragment(int position) {
        return Fragment.instantiate(
                context,
                delegates.get(position).getFragmentClass().getName(),
                fragmentArguments.get(position)
        );
    }

    public void updateArguments(int position, Bundle args) {
        if (args == null) {
            return;
        }
        // An existing bundle is merged in place: keys not in args keep their values and the same
        // bundle object stays stored. With no bundle yet, args itself is stored.
        Bundle arguments = fragmentArguments.get(position);
        if (arguments != null) {
            arguments.putAll(args);
            args = arguments;
        }
        fragmentArguments.put(position, args);
        // Only a built fragment that implements ArgumentsListener gets the callback, and it
        // receives the merged bundle.
        Fragment frag = getFragment(position);
        if (frag instanceof ArgumentsListener) {
            ((ArgumentsListener) frag).onArgumentsUpdated(args);
        }
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        // The commit allows state loss, so a pass after the state is saved does not throw. The
        // pending transactions are then run at once, and an IllegalStateException from that is
        // printed and the update goes on.
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public Fragment instantiateItem(ViewGroup viewGroup, int position) {
        // A fragment still cached for this position is bound again and returned, with no
        // transaction.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            delegates.get(position).onFragmentBound(position, fragment);
            return fragment;
        }
        // The transaction is opened only when needed, so a pass that only reuses fragments has
        // nothing to commit.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        fragment = createFragment(position);
        FragmentDelegate delegate = delegates.get(position);
        // The delegate gets the fragment before saved state is applied and before it is added, so
        // onFragmentBound can prepare it before its lifecycle starts.
        delegate.onFragmentBound(position, fragment);
        Fragment.SavedState savedState = savedStates.get(position);
        if (savedState != null) {
            fragment.setInitialSavedState(savedState);
        }
        // The page starts hidden; setPrimaryItem turns the menu and hint on when the page becomes
        // primary.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        fragments.put(position, fragment);
        // The fragment is added to the pager's own container id, so the pager needs a view id.
        transaction.add(viewGroup.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object o) {
        Fragment fragment = (Fragment) o;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // State is saved only if this fragment is still the one cached at this position. A
        // fragment dropped from the cache, for example by setDelegates, is only removed.
        if (fragments.get(position) == fragment) {
            savedStates.put(position, fragmentManager.saveFragmentInstanceState(fragment));
            fragments.remove(position);
        }
        transaction.remove(fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        // A cached fragment keeps its page. Any other object returns POSITION_NONE, so after
        // setDelegates clears the cache the pager destroys every old page and builds new ones.
        return fragments.indexOfValue((Fragment) object) >= 0 ? POSITION_UNCHANGED : POSITION_NONE;
    }

    /**
     * Nothing is saved or restored here; the SparseArrays live only as long as this adapter
     * object.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Ignored
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page's view is the fragment's root view, which is null until the fragment has created
        // it.
        return ((Fragment) o).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // This runs only when the primary fragment changes, so repeated calls for the same page
        // change nothing, including selectedPosition.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
            selectedPosition = position;
        }
    }


    @Override
    public int getTabPosition(String viewTag) {
        // Returns the index of the first delegate whose tab id equals viewTag, or -1 for an empty
        // tag or no match.
        int pos = -1;
        if (delegates != null && !TextUtils.isEmpty(viewTag)) {
            for (int i = 0; i < delegates.size(); i++) {
                FragmentDelegate delegate = delegates.get(i);
                if (delegate != null
                        && delegate.getTabTitle() != null
                        && viewTag.equals(delegate.getTabTitle().getId())) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    @Override
    public PagerSlidingTabStrip.TabItem getTab(int position) {
        // A position outside 0 to size - 1 returns null instead of throwing.
        if (delegates.isEmpty()) {
            return null;
        }
        if (position >= 0 && position < delegates.size()) {
            return delegates.get(position).getTabTitle();
        }
        return null;
    }

    @Override
    public String getTabId(int position) {
        PagerSlidingTabStrip.TabItem tabItem = getTab(position);
        // Returns an empty string when there is no tab at the position or the tab has no id.
        return tabItem != null && tabItem.getId() != null
                ? tabItem.getId() : "";
    }

    @Override
    public PagerSlidingTabStrip.TabItem findTab(String viewTag) {
        // Uses the same matching as getTabPosition, returning the first matching tab instead of
        // its index.
        if (TextUtils.isEmpty(viewTag)) {
            return null;
        }
        for (FragmentDelegate delegate : delegates) {
            if (delegate != null && delegate.getTabTitle() != null
                    && viewTag.equals(delegate.getTabTitle().getId())) {
                return delegate.getTabTitle();
            }
        }
        return null;
    }
}
