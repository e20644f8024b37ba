/*
 * Lifecycle observer held by one Component. SliceStateHandler passes it to LifecycleBinder.bind on
 * BIND and to unbind on UNBIND, and each event only requires a non-null target.
 */
package ui.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final Component target;

    public ComponentLifecycleObserver(Component component) {
        this.target = component;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Objects.requireNonNull(this.target);
    }
}
