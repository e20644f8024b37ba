package com.kwai.framework.init;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs registered listeners once the app launch has finished; later registrations run at once.
 */
public final class LaunchFinishedNotifier {
    private static final List<Runnable> sListeners = new ArrayList<>();
    private static boolean sFinished;

    public static void register(Runnable listener, String name) {
        synchronized (sListeners) {
            if (!sFinished) {
                sListeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public static void notifyLaunchFinished() {
        List<Runnable> listeners;
        synchronized (sListeners) {
            sFinished = true;
            listeners = new ArrayList<>(sListeners);
            sListeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
