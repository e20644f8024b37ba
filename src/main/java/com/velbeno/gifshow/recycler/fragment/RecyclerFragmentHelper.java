package com.velbeno.gifshow.recycler.fragment;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * List helper of a fragment, made on first use.
 */
public final class RecyclerFragmentHelper {

    @NotNull
    public final Fragment fragment;

    public RecyclerFragmentHelper(@NotNull Fragment fragment) {
        this.fragment = fragment;
    }
}
