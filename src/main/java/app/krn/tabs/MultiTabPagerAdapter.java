/*
 * Supplies fragments to a ViewPager and tab metadata to a tab strip from two parallel lists:
 * fragments sets the page count and the pages, tabItems answers the tab lookups, and one position
 * indexes both. The pager calls startUpdate, then instantiateItem or destroyItem for each page,
 * then finishUpdate. Fragments that have no view yet are queued in one shared transaction during
 * that pass and committed at its end, while fragments that already have a view are re-parented
 * instead. setPrimaryItem tracks the shown fragment so that only it has its menu and user-visible
 * hint turned on.
 */
package app.krn.tabs;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import provider.PageFragmentSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import krn.bridge.KrnApiService;

import app.views.ScrollHelper;

public class MultiTabPagerAdapter extends androidx.viewpager.widget.PagerAdapter implements PagerSlidingTabStrip.TabItem.TabProvider, PageFragmentSource, ScrollHelper.FragmentProvider {
    public List<FragmentTabItem> tabItems;
    public FragmentManager fragmentManager;
    /**
     * Pages in display order; its size is the page count and a fragment's index in it is its
     * position.
     */
    public List<Fragment> fragments;
    public HashMap<String, Fragment> fragmentsByTitle;
    /**
     * Opened lazily by instantiateItem, committed and cleared by finishUpdate, so it is null
     * between update passes.
     */
    public FragmentTransaction currentTransaction;
    /**
     * Fragment currently marked primary, or null; set by setPrimaryItem and cleared by destroyItem
     * when that fragment goes.
     */
    public Fragment primaryFragment;
    public Context context;

    public MultiTabPagerAdapter(Context context, FragmentManager fragmentManager) {
        if (PatchProxy.applyVoidTwoRefs(context, fragmentManager, this, MultiTabPagerAdapter.class, "1")) {
            return;
        }
        this.tabItems = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.fragmentsByTitle = new HashMap<>();
        this.currentTransaction = null;
        this.primaryFragment = null;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public int getCount() {
        Object apply = PatchProxy.apply(this, MultiTabPagerAdapter.class, "3");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(view, object, this, MultiTabPagerAdapter.class, "18");
        // A page's view is its fragment's root view, so the match is by identity.
        return applyTwoRefs != PatchProxyResult.class ? ((Boolean) applyTwoRefs).booleanValue() : ((Fragment) object).getView() == view;
    }

    @Override
    @Deprecated
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        Object applyOneRefs = PatchProxy.applyOneRefs(object, this, MultiTabPagerAdapter.class, "11");
        // POSITION_NONE for a fragment that is not added or no longer listed makes the pager drop
        // it on notifyDataSetChanged; otherwise it keeps its index in fragments.
        return applyOneRefs != PatchProxyResult.class ? ((Number) applyOneRefs).intValue() : (!((Fragment) object).isAdded() || !fragments.contains(object)) ? POSITION_NONE : fragments.indexOf(object);
    }

    public Fragment getFragment(int position) {
        Object applyOneRefs = PatchProxy.applyInt(MultiTabPagerAdapter.class, "2", this, position);
        // Out-of-range positions, negative ones included, give null rather than throwing.
        return applyOneRefs != PatchProxyResult.class ? (Fragment) applyOneRefs : position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public void startUpdate(ViewGroup viewGroup) {
        // The container must have an id (-1 means none), because fragmentTag builds each added
        // fragment's tag from it.
        if (PatchProxy.applyVoidOneRefs(viewGroup, this, MultiTabPagerAdapter.class, "10") || viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = PatchProxy.applyObjectInt(MultiTabPagerAdapter.class, "12", this, container, position);
        if (object != PatchProxyResult.class) {
            return object;
        }
        Fragment fragment = getFragment(position);
        // With no fragment at this position a fresh blank fragment is returned that is never added
        // to the manager, so the pager still gets a non-null object.
        if (fragment == null) {
            return Fragment.instantiate(context, Fragment.class.getName());
        }
        // A fragment with a view was added in an earlier pass; its view is moved into this
        // container instead of adding the fragment again.
        if (fragment.getView() != null) {
            View fragmentView = fragment.getView();
            // A view can have only one parent, so it is detached from the old one first; addView
            // would throw otherwise.
            if (!PatchProxy.applyVoidOneRefs(fragmentView, this, MultiTabPagerAdapter.class, "14") && fragmentView != null && (fragmentView.getParent() instanceof ViewGroup)) {
                ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
            }
            container.addView(fragment.getView());
            KrnApiService.INSTANCE.log("KrnMultiTabFragmentAdapter", "Attaching item #" + position + "" + fragment);
        } else {
            // All additions within one update pass share this transaction and are committed
            // together in finishUpdate.
            if (this.currentTransaction == null) {
                this.currentTransaction = this.fragmentManager.beginTransaction();
            }
            // The tag has the form android:switcher:<containerId>:<position>, e.g. container id 5
            // and position 2 give android:switcher:5:2.
            this.currentTransaction.add(fragment, fragmentTag(container.getId(), position));
            if (!PatchProxy.applyVoidTwoRefs(fragment, container, this, MultiTabPagerAdapter.class, "13")) {
                // Registered non-recursively, so the callback hears only fragments held directly
                // by this manager, not their children.
                this.fragmentManager.registerFragmentLifecycleCallbacks(new FragmentAttachCallback(this, fragment, container), false);
            }
            KrnApiService.INSTANCE.log("KrnMultiTabFragmentAdapter", "Adding item #" + position + "" + fragment);
        }
        // Every page but the primary starts hidden from menus and marked not visible to the user;
        // setPrimaryItem turns both on for the page that becomes primary.
        if (fragment != this.primaryFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.applyVoidObjectIntObject(MultiTabPagerAdapter.class, "15", this, container, position, object)) {
            return;
        }
        Fragment fragment = (Fragment) object;
        try {
            // Only the view is removed; the fragment stays added and stays in fragments, so a
            // later instantiateItem reattaches the same view. A failing removal is printed and
            // ignored.
            container.removeView(fragment.getView());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        KrnApiService.INSTANCE.log("KrnMultiTabFragmentAdapter", "Detaching item #" + position + "" + object + "" + fragment.getView());
        // Clearing the primary lets the next setPrimaryItem treat any fragment as a change.
        if (fragment == this.primaryFragment) {
            this.primaryFragment = null;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (PatchProxy.applyVoidOneRefs(container, this, MultiTabPagerAdapter.class, "17")) {
            return;
        }
        FragmentTransaction fragmentTransaction = this.currentTransaction;
        if (fragmentTransaction != null) {
            try {
                // Commits synchronously even after state is saved; a failing commit is swallowed,
                // and the field is cleared either way so the next pass opens a new transaction.
                fragmentTransaction.commitNowAllowingStateLoss();
            } catch (Exception ignored) {
            }
            this.currentTransaction = null;
        }
    }

    @Override
    @Deprecated
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.applyVoidObjectIntObject(MultiTabPagerAdapter.class, "16", this, container, position, object)) {
            return;
        }
        Fragment fragment = (Fragment) object;
        Fragment previous = this.primaryFragment;
        // Flags change only when the primary changes: the old fragment loses menu and user-visible
        // hint, the new one gains both, and a null object just clears the primary.
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                this.primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.primaryFragment = fragment;
        }
    }

    public void refreshTabs() {
        // Pages for which getItemPosition reports POSITION_NONE are destroyed and instantiated
        // again by the pager.
        notifyDataSetChanged();
    }

    private String fragmentTag(int viewId, long id) {
        Object applyTwoRefs;
        if (!PatchProxy.isSupport(MultiTabPagerAdapter.class) || (applyTwoRefs = PatchProxy.applyTwoRefs(viewId, id, this, MultiTabPagerAdapter.class, "24")) == PatchProxyResult.class) {
            return "android:switcher:" + viewId + ":" + id;
        }
        return (String) applyTwoRefs;
    }

    @Override
    public int getTabPosition(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, MultiTabPagerAdapter.class, "22");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // Null or empty keys match no tab.
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        // Linear scan by tab id: with duplicate ids the first index wins, and -1 means no match.
        for (int index = 0; index < this.tabItems.size(); index++) {
            FragmentDelegate item = this.tabItems.get(index);
            if (item != null && item.getTabTitle() != null && key.equals(item.getTabTitle().getId())) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public PagerSlidingTabStrip.TabItem getTab(int position) {
        Object applyInt = PatchProxy.applyInt(MultiTabPagerAdapter.class, "20", this, position);
        if (applyInt != PatchProxyResult.class) {
            return (PagerSlidingTabStrip.TabItem) applyInt;
        }
        // An empty list or an out-of-range position yields null.
        if (this.tabItems.isEmpty()) {
            return null;
        }
        return (position < 0 || position >= this.tabItems.size()) ? null : this.tabItems.get(position).getTabTitle();
    }

    @Override
    public PagerSlidingTabStrip.TabItem findTab(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, MultiTabPagerAdapter.class, "21");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PagerSlidingTabStrip.TabItem) applyOneRefs;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Iterator<FragmentTabItem> iterator = this.tabItems.iterator();
        while (iterator.hasNext()) {
            FragmentDelegate item = iterator.next();
            if (item != null && item.getTabTitle() != null && key.equals(item.getTabTitle().getId())) {
                return item.getTabTitle();
            }
        }
        return null;
    }

    @Override
    public String getTabId(int position) {
        Object applyInt = PatchProxy.applyInt(MultiTabPagerAdapter.class, "23", this, position);
        if (applyInt != PatchProxyResult.class) {
            return (String) applyInt;
        }
        PagerSlidingTabStrip.TabItem item = getTab(position);
        // Never returns null: a missing tab or a tab without an id gives an empty string.
        return (item == null || item.getId() == null) ? "" : item.getId();
    }

    @Override
    public Fragment getFragmentAt(int position) {
        Object applyInt = PatchProxy.applyInt(MultiTabPagerAdapter.class, "19", this, position);
        return applyInt != PatchProxyResult.class ? (Fragment) applyInt : getFragment(position);
    }
}
