/*
 * Waits for one particular fragment's view to be created and then makes sure that view sits in the
 * given container. It is registered with a FragmentManager and removes itself on its first match,
 * so it acts at most once.
 */
package fragment.switcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

public final class FragmentViewAttacher extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final ViewGroup container;

    public FragmentViewAttacher(Fragment fragment, ViewGroup viewGroup) {
        this.fragment = fragment;
        this.container = viewGroup;
    }

    @Override
    public void onFragmentViewCreated(@NotNull FragmentManager fragmentManager, @NotNull Fragment fragment, @NotNull View view, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidFourRefs(fragmentManager, fragment, view, bundle, this, FragmentViewAttacher.class, "1")) {
            return;
        }
        NullChecks.checkParameter(fragmentManager, "fm");
        NullChecks.checkParameter(fragment, "f");
        NullChecks.checkParameter(view, "v");
        // The callback fires for every fragment of the manager; only the tracked one counts, and
        // unregistering first stops any further calls.
        if (fragment == this.fragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            ViewParent parent = view.getParent();
            // There are three cases. With no parent, the view is added. With another parent, it is
            // removed there first, because addView rejects a view that already has a parent. If it
            // is already in the container, nothing happens.
            if (parent == null) {
                this.container.addView(view);
            } else if (parent != this.container) {
                ((ViewGroup) parent).removeView(view);
                this.container.addView(view);
            }
        }
    }
}
