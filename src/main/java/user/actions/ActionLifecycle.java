/*
 * Plugin contract that is told when it is attached to or detached from a lifecycle host.
 */
package user.actions;

import androidx.annotation.NonNull;

import lifecycle.LifecycleHost;

import plugin.Plugin;

public interface ActionLifecycle extends Plugin {
    void onAttach(@NonNull LifecycleHost host);

    void onDetach(@NonNull LifecycleHost host);
}
