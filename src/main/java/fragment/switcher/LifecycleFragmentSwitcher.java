/*
 * Switches pager fragments by capping their lifecycle instead of setting the user-visible hint:
 * added fragments may reach STARTED, and only the primary one is allowed to be RESUMED.
 * addFragment and setPrimaryFragment both set these caps on the transaction from getTransaction,
 * and removeFragment always removes the fragment.
 */
package fragment.switcher;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import androidx.fragment.app.FragmentTransaction;

import app.pager.BaseFragmentSwitcher;

public final class LifecycleFragmentSwitcher extends BaseFragmentSwitcher {
    public LifecycleFragmentSwitcher(@NotNull Provider<FragmentTransaction> fragmentTransactionStarter) {
        super(fragmentTransactionStarter);
        NullChecks.checkParameter(fragmentTransactionStarter, "fragmentTransactionStarter");
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void addFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, int position) {
        if (PatchProxy.applyVoidObjectObjectInt(LifecycleFragmentSwitcher.class, "1", this, fragment, viewGroup, position)) {
            return;
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        FragmentTransaction transaction = getTransaction();
        fragment.setMenuVisibility(false);
        // setMaxLifecycle comes after the add in the same transaction, because the cap applies to
        // a fragment that the transaction has added.
        transaction.add(viewGroup.getId(), fragment);
        // STARTED keeps the new fragment from resuming while it is not selected.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
    }

    @Override // app.pager.BaseFragmentSwitcher
    public boolean removeFragment(@NotNull Fragment fragment, @NotNull ViewGroup viewGroup, boolean removed) {
        Object apply = PatchProxy.applyObjectObjectBoolean(LifecycleFragmentSwitcher.class, "2", this, fragment, viewGroup, removed);
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(viewGroup, "container");
        // The removed flag is ignored and true is always returned.
        getTransaction().remove(fragment);
        return true;
    }

    @Override // app.pager.BaseFragmentSwitcher
    public void setPrimaryFragment(@NotNull Fragment fragment, @Nullable Fragment oldFragment) {
        if (PatchProxy.applyVoidTwoRefs(fragment, oldFragment, this, LifecycleFragmentSwitcher.class, "3")) {
            return;
        }
        NullChecks.checkParameter(fragment, "newFragment");
        // Both caps go into this one transaction, so the old fragment's drop to STARTED and the
        // new fragment's rise to RESUMED are part of the same change.
        FragmentTransaction transaction = getTransaction();
        if (oldFragment != null) {
            oldFragment.setMenuVisibility(false);
            // The previously selected fragment is held at STARTED at most, so it pauses if it was
            // resumed.
            transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED);
        }
        fragment.setMenuVisibility(true);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
    }
}
