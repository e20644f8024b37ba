package app.rtc.engine;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import observer.LayoutObserver;

/**
 * The layout observers and the state of one RTC session; state 1 means a channel is pending.
 */
public class RtcSession {
    public final Set<LayoutObserver> layoutObservers = new CopyOnWriteArraySet<>();
    public int state;

    public void addLayoutObserver(LayoutObserver observer) {
        layoutObservers.add(observer);
    }

    public void removeLayoutObserver(LayoutObserver observer) {
        layoutObservers.remove(observer);
    }

    public int getState() {
        return state;
    }

    public void clear() {
        layoutObservers.clear();
        state = 0;
    }
}
