/*
 * Fragment whose whole UI is a new PlaceHolderView built from its own context on each onCreateView
 * call; the container and saved state are not used.
 */
package com.kwai.calrario.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import placeholder.PlaceHolderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceHolderFragment extends Fragment {
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object applyThreeRefs =
                PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, PlaceHolderFragment.class, "1");
        // Any result other than the PatchProxyResult class replaces the normal view.
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return new PlaceHolderView(this.requireContext());
    }
}
