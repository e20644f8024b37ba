/*
 * Fragment lifecycle callback that waits for one given fragment's view to be created and then
 * makes sure that view sits inside the given container, taking it out of any other parent first.
 * It unregisters itself on that first match, so it acts once.
 */
package app.krn.tabs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import com.kwai.robust.PatchProxy;

public class FragmentAttachCallback extends FragmentManager.FragmentLifecycleCallbacks {

    public final MultiTabPagerAdapter adapter;
    public final Fragment fragment;
    public final ViewGroup container;

    public FragmentAttachCallback(MultiTabPagerAdapter adapter, Fragment fragment, ViewGroup container) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidFourRefs(fm, f, v, savedInstanceState, this, FragmentAttachCallback.class, "1")) {
            return;
        }
        if (f == fragment) {
            // Unregistering before the view is moved means later view creations of the same
            // fragment are not reparented again.
            fm.unregisterFragmentLifecycleCallbacks(this);

            ViewParent parent = v.getParent();
            // A View can have only one parent, so a view held by another ViewGroup is removed from
            // it before being added here; a view already in container is left where it is.
            if (parent == null) {
                container.addView(v);
            } else if (parent != container) {
                ((ViewGroup) parent).removeView(v);
                container.addView(v);
            }
        }
    }
}
