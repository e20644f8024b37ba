/*
 * Switches pager fragments while keeping them cached, so a fragment that leaves can lose only its
 * view and keep its place in the FragmentManager. addFragment adds a fragment by tag alone and
 * registers a FragmentViewAttacher that puts its view into the container once the view is created.
 * attachFragment puts an existing view back, and removeFragment either removes the fragment
 * through the transaction or only detaches its view. removeStaleFragments walks the
 * FragmentInfoRegistry and drops each fragment whose data has left the data list.
 */
package fragment.switcher;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import app.common.util.NullChecks;

import kotlin.Unit;

import app.pager.BaseFragmentSwitcher;
import app.pager.FragmentInfo;
import app.pager.FragmentInfoRegistry;

import calrario.CalraRioEntry;

public final class CachedFragmentSwitcher extends BaseFragmentSwitcher {

    /**
     * Used only to register lifecycle callbacks; fragment changes go through getTransaction
     * instead.
     */
    @NotNull
    public final FragmentManager fragmentManager;

    public CachedFragmentSwitcher(@NotNull Provider<FragmentTransaction> fragmentTransactionStarter, @NotNull FragmentManager fragmentManager) {
        super(fragmentTransactionStarter);
        NullChecks.checkParameter(fragmentTransactionStarter, "fragmentTransactionStarter");
        NullChecks.checkParameter(fragmentManager, "mFragmentManager");
        this.fragmentManager = fragmentManager;
    }

    private final String makeFragmentName(int viewId, long position) {
        Object apply;
        // When PatchProxy returns anything other than PatchProxyResult.class, that value is used
        // and the body is skipped; every method here follows this pattern.
        if (PatchProxy.isSupport(CachedFragmentSwitcher.class) && (apply = PatchProxy.applyTwoRefs(Integer.valueOf(viewId), Long.valueOf(position), this, CachedFragmentSwitcher.class, "4")) != PatchProxyResult.class) {
            return (String) apply;
        }
        // For view id 7 and position 3 the tag is android:switcher:7:3, so each container and
        // position pair gets its own tag.
        return "android:switcher:" + viewId + ":" + position;
    }

    // Moves the fragment's view into the container once the view has been created.
    private final void registerViewAttacher(Fragment fragment, ViewGroup viewGroup) {
        if (PatchProxy.applyVoidTwoRefs(fragment, viewGroup, this, CachedFragmentSwitcher.class, "3")) {
            return;
        }
        // Passing false limits the callback to fragments of this manager and leaves out those of
        // child managers.
        this.fragmentManager.registerFragmentLifecycleCallbacks(new FragmentViewAttacher(fragment, viewGroup), false);
    }

    // Drops a cached fragment whose data is no longer in the data list.
    public static final Unit removeStaleFragments$lambda$6(List list, CachedFragmentSwitcher cachedFragmentSwitcher, FragmentInfoRegistry fragmentInfoRegistry, Function1 function1, FragmentInfo fragmentInfo) {
        if (PatchProxy.isSupport2(CachedFragmentSwitcher.class, "8")) {
            Object apply = PatchProxy.apply(new Object[]{list, cachedFragmentSwitcher, fragmentInfoRegistry, function1, fragmentInfo}, null, CachedFragmentSwitcher.class, "8");
            if (apply != PatchProxyResult.class) {
                return (Unit) apply;
            }
        }
        NullChecks.checkParameter(list, "$dataList");
        NullChecks.checkParameter(cachedFragmentSwitcher, "this$0");
        NullChecks.checkParameter(fragmentInfoRegistry, "$fragmentCaches");
        NullChecks.checkParameter(function1, "$removeCallback");
        NullChecks.checkParameter(fragmentInfo, "it");
        // Membership is decided by the list's contains, so equals on the data decides. With data
        // list [A, B] and a cached fragment holding C, that fragment is queued for removal, taken
        // out of the registry, handed to the callback and logged; fragments holding A or B are
        // left alone.
        if (!list.contains(fragmentInfo.getData())) {
            cachedFragmentSwitcher.getTransaction().remove(fragmentInfo.getFragment());
            fragmentInfoRegistry.remove(fragmentInfo.getFragment());
            function1.invoke(fragmentInfo);
            CalraRioEntry.instance.log("CALRARIO_FPA_ROFVB", "remove cache: " + fragmentInfo.getData() + " , #fragment: f=" + fragmentInfo.getFragment());
        }
        // Unit is returned whether or not anything was removed.
        Unit result = Unit.INSTANCE;
        PatchProxy.onMethodExit(CachedFragmentSwitcher.class, "8");
        return result;
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void addFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(CachedFragmentSwitcher.class, "2", this, fragment, viewGroup, position)) {
            return;
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        FragmentTransaction transaction = getTransaction();
        // Adding with only a tag gives the fragment no container, so the FragmentManager does not
        // place its view; the attacher registered next does that.
        transaction.add(fragment, makeFragmentName(viewGroup.getId(), position));
        registerViewAttacher(fragment, viewGroup);
        // New fragments start with menu visibility and the user-visible hint off until
        // setPrimaryFragment selects them.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void attachFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup) {
        if (PatchProxy.applyVoidTwoRefs(fragment, viewGroup, this, CachedFragmentSwitcher.class, "1")) {
            return;
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        // The view is null before it is created, and in that case the attacher from addFragment
        // places it. This pairs with removeFragment called with removed false, which takes the
        // view out so it has no parent when it is added here.
        if (fragment.getView() != null) {
            viewGroup.addView(fragment.getView());
        }
    }

    @Override // app.pager.BaseFragmentSwitcher
    public <T> void removeStaleFragments(@NotNull List<? extends T> list, @NotNull FragmentInfoRegistry fragmentInfoRegistry, @NotNull Function1<? super FragmentInfo, Unit> function1) {
        if (PatchProxy.applyVoidThreeRefs(list, fragmentInfoRegistry, function1, this, CachedFragmentSwitcher.class, "7")) {
            return;
        }
        NullChecks.checkParameter(list, "dataList");
        NullChecks.checkParameter(fragmentInfoRegistry, "fragmentCaches");
        NullChecks.checkParameter(function1, "removeCallback");
        // A new CacheRemovalAction carries the arguments, because the registry calls it with each
        // FragmentInfo only.
        fragmentInfoRegistry.forEachInfo(new CacheRemovalAction(list, this, fragmentInfoRegistry, function1));
    }

    @Override // app.pager.BaseFragmentSwitcher
    public boolean removeFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, boolean removed) {
        Object apply = PatchProxy.applyObjectObjectBoolean(CachedFragmentSwitcher.class, "5", this, fragment, viewGroup, removed);
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        // The result tells whether the fragment really left: true after its removal is queued,
        // false when only its view was taken out and the fragment stays cached.
        if (removed) {
            getTransaction().remove(fragment);
            return true;
        }
        viewGroup.removeView(fragment.getView());
        return false;
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void setPrimaryFragment(@NotNull Fragment fragment, @Nullable Fragment oldFragment) {
        if (PatchProxy.applyVoidTwoRefs(fragment, oldFragment, this, CachedFragmentSwitcher.class, "6")) {
            return;
        }
        NullChecks.checkParameter(fragment, "newFragment");
        // oldFragment is null when nothing was primary before, and then only the new fragment is
        // shown.
        if (oldFragment != null) {
            oldFragment.setMenuVisibility(false);
            oldFragment.setUserVisibleHint(false);
        }
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
    }
}
