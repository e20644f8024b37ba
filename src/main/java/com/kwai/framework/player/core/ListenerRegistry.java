package com.kwai.framework.player.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners of one kind that a wrapper keeps itself; a listener is held once. */
public class ListenerRegistry<T> {
    private final Set<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /** A live view: safe to iterate while listeners are added or removed. */
    public Set<T> getListeners() {
        return listeners;
    }
}
