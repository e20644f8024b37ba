package tabbinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * Lifecycle hook a tab puts on its fragment; it takes itself off when the fragment is destroyed.
 */
public final class FragmentLifecycleHook implements DefaultLifecycleObserver {
    public final BaseFragment fragment;

    public FragmentLifecycleHook(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
