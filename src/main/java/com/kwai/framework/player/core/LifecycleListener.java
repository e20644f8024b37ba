package com.kwai.framework.player.core;

/** Told when a wrapper attaches a player and when it detaches it. */
public interface LifecycleListener {
    void onAttach();

    void onDetach();
}
