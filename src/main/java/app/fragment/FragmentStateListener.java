/*
 * Abstracts adding one, removing one, or clearing all FragmentManager lifecycle callbacks; add and
 * remove take non-null callbacks.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;

public interface FragmentStateListener { //注意这里是接口

    void addListener(@NonNull FragmentManager.FragmentLifecycleCallbacks callbacks);

    void removeListener(@NonNull FragmentManager.FragmentLifecycleCallbacks callbacks);

    void removeAllListeners();
}
