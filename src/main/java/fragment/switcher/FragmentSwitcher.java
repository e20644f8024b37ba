/*
 * Switches pager fragments by adding each one into the container's own id and removing it fully
 * when it leaves, with the selected fragment marked through menu visibility and the user-visible
 * hint.
 */
package fragment.switcher;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import androidx.fragment.app.FragmentTransaction;

import app.pager.BaseFragmentSwitcher;

public final class FragmentSwitcher extends BaseFragmentSwitcher {
    public FragmentSwitcher(@NotNull Provider<FragmentTransaction> fragmentTransactionStarter) {
        super(fragmentTransactionStarter);
        NullChecks.checkParameter(fragmentTransactionStarter, "fragmentTransactionStarter");
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void addFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(FragmentSwitcher.class, "1", this, fragment, viewGroup, position)) {
            return;
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        FragmentTransaction transaction = getTransaction();
        // The flags are turned off before the add, so a newly added fragment is not shown as
        // selected until setPrimaryFragment turns them on.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        // The FragmentManager places the fragment's view inside the view with this id, so the
        // container needs an id.
        transaction.add(viewGroup.getId(), fragment);
    }

    @Override // app.pager.BaseFragmentSwitcher
    public boolean removeFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, boolean removed) {
        Object apply = PatchProxy.applyObjectObjectBoolean(FragmentSwitcher.class, "2", this, fragment, viewGroup, removed);
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        // The removed flag is ignored: the fragment is always queued for removal and true is
        // returned.
        getTransaction().remove(fragment);
        return true;
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void setPrimaryFragment(@NotNull Fragment fragment, @Nullable Fragment oldFragment) {
        if (PatchProxy.applyVoidTwoRefs(fragment, oldFragment, this, FragmentSwitcher.class, "3")) {
            return;
        }
        NullChecks.checkParameter(fragment, "newFragment");
        // With no previous primary fragment, only the new fragment has its flags turned on.
        if (oldFragment != null) {
            oldFragment.setMenuVisibility(false);
            oldFragment.setUserVisibleHint(false);
        }
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
    }
}
