/*
 * A LifecycleOwner that also supplies an OnBackPressedDispatcher for registering back-press
 * callbacks.
 */
package app.cancel;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressHost extends LifecycleOwner {

    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
