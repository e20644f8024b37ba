package com.velbeno.gifshow.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * A fragment that can put off building its content view until it is first resumed. Subclasses
 * build the view in onCreateLazyView and set it up in onLazyViewCreated.
 */
public class LazyInitSupportedFragment extends BaseFragment {
    private FrameLayout lazyContainer;
    private Bundle lazySavedState;
    private boolean lazyViewCreated;

    public View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onLazyViewCreated(View view, Bundle savedInstanceState) {
    }

    public boolean isLazyInitEnabled() {
        return false;
    }

    public boolean supportsNestedScroll() {
        return false;
    }

    public void setSlidingEnabled(boolean enabled) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lazyViewCreated = false;
        if (!isLazyInitEnabled()) {
            lazyContainer = null;
            return onCreateLazyView(inflater, container, savedInstanceState);
        }
        lazyContainer = new FrameLayout(inflater.getContext());
        lazySavedState = savedInstanceState;
        return lazyContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lazyContainer == null) {
            lazyViewCreated = true;
            onLazyViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyContainer != null && !lazyViewCreated) {
            lazyViewCreated = true;
            View view = onCreateLazyView(getLayoutInflater(), lazyContainer, lazySavedState);
            if (view != null) {
                lazyContainer.addView(view);
                onLazyViewCreated(view, lazySavedState);
            }
        }
    }
}
