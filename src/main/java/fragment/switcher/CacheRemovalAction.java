/*
 * Carries the values that one removeStaleFragments call needs, so the fragment registry can run it
 * on each FragmentInfo. invoke casts its argument to FragmentInfo and forwards it with the four
 * fields to CachedFragmentSwitcher.removeStaleFragments$lambda$6, returning that method's Unit.
 */
package fragment.switcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.pager.FragmentInfo;
import app.pager.FragmentInfoRegistry;

public final class CacheRemovalAction implements Function1 {
    public final List dataList;
    public final CachedFragmentSwitcher owner;
    public final FragmentInfoRegistry fragmentCaches;
    public final Function1 removeCallback;

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        // An argument that is not a FragmentInfo fails this cast with ClassCastException.
        return CachedFragmentSwitcher.removeStaleFragments$lambda$6(this.dataList, this.owner, this.fragmentCaches, this.removeCallback, (FragmentInfo) obj);
    }

    public CacheRemovalAction(List dataList, CachedFragmentSwitcher cachedFragmentSwitcher, FragmentInfoRegistry fragmentInfoRegistry, Function1 removeCallback) {
        this.dataList = dataList;
        this.owner = cachedFragmentSwitcher;
        this.fragmentCaches = fragmentInfoRegistry;
        this.removeCallback = removeCallback;
    }
}
