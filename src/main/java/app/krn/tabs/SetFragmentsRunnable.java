/*
 * Runnable that replaces the tab list of a MultiTabPagerAdapter with a list of FragmentTabItem
 * objects. Each item gets a fragment, either reused from the adapter's fragmentsByTitle cache by
 * item key or newly instantiated and cached, and is bound to its position. The adapter's tabItems
 * and fragments lists are then refilled in list order, and refreshTabs is called.
 */
package app.krn.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SetFragmentsRunnable implements Runnable {
    public final MultiTabPagerAdapter adapter;
    public final List delegates;

    public SetFragmentsRunnable(MultiTabPagerAdapter multiTabPagerAdapter, List list) {
        this.adapter = multiTabPagerAdapter;
        this.delegates = list;
    }

    @Override
    public final void run() {
        MultiTabPagerAdapter multiTabPagerAdapter = this.adapter;
        List list = this.delegates;
        Objects.requireNonNull(multiTabPagerAdapter);
        if (PatchProxy.applyVoidOneRefs(list, multiTabPagerAdapter, MultiTabPagerAdapter.class, "5")) {
            return;
        }
        // A null list throws a RuntimeException at the end instead of clearing the tabs.
        if (list != null) {
            // Both lists are emptied up front. The loop reads only the cache, which is kept, so
            // fragments for keys dropped from this list stay cached for a later call.
            multiTabPagerAdapter.tabItems.clear();
            multiTabPagerAdapter.fragments.clear();
            ArrayList arrayList = new ArrayList();
            int i = 0;
            // Elements must be FragmentTabItem, since the raw list is cast unchecked. Example:
            // with items A and B where only A's key is cached, A binds the cached fragment at 0
            // and B a new one at 1.
            for (FragmentTabItem delegate : (List<FragmentTabItem>) list) {
                // Two items with the same key are bound to one fragment instance, because the
                // first one caches it.
                if (multiTabPagerAdapter.fragmentsByTitle.containsKey(delegate.getKey())) {
                    Fragment fragment = multiTabPagerAdapter.fragmentsByTitle.get(delegate.getKey());
                    delegate.bindFragment(i, fragment);
                    arrayList.add(fragment);
                } else {
                    Class fragmentClass = delegate.getFragmentClass();
                    Bundle args = delegate.getArguments();
                    Object applyTwoRefs = PatchProxy.applyTwoRefs(fragmentClass, args, multiTabPagerAdapter, MultiTabPagerAdapter.class, "9");
                    // Fragment.instantiate builds the class by name with args, so the class needs
                    // a public no-argument constructor.
                    Fragment fragment2 = applyTwoRefs != PatchProxyResult.class ? (Fragment) applyTwoRefs : Fragment.instantiate(multiTabPagerAdapter.context, fragmentClass.getName(), args);
                    delegate.bindFragment(i, fragment2);
                    arrayList.add(fragment2);
                    multiTabPagerAdapter.fragmentsByTitle.put(delegate.getKey(), fragment2);
                }
                i++;
            }
            multiTabPagerAdapter.tabItems.addAll(list);
            multiTabPagerAdapter.fragments.addAll(arrayList);
            // refreshTabs runs after both lists are filled, so it sees the new items and
            // fragments.
            multiTabPagerAdapter.refreshTabs();
            return;
        }
        throw new RuntimeException("delegates should not be null for setFragments()");
    }
}
