package com.velbeno.gifshow.osbug;

public class FixedLifecycleObserver {
    public boolean posted;
    public final Runnable action;

    public FixedLifecycleObserver(Runnable action) {
        this.action = action;
    }

    public void runPosted() {
        action.run();
    }
}
