/*
 * Declares what a KRN host exposes: an optional activity and KRN context, and a launch model
 * marked non-null.
 */
package app.krn.bridge;

import android.app.Activity;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata
public interface KrnHost {
    @Nullable
    Activity getActivity();

    @Nullable
    Object getKrnContext();

    @NotNull
    RnLaunchModel getLaunchModel();
}
