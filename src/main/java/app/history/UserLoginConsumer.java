package app.history;

import app.rx.Consumer2;

import com.velbeno.utility.Log;

import events.InAppEvent;

import java.util.Objects;

/**
 * On an InAppEvent, logs and calls startLoad, which replaces loadResult with a new observable;
 * stored history is read again only when that observable is subscribed.
 */
public final class UserLoginConsumer implements Consumer2 {
    public final HistoryManager manager;

    public UserLoginConsumer(HistoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object t) {
        HistoryManager manager = this.manager;
        InAppEvent event = (InAppEvent) t;
        Objects.requireNonNull(manager);
        Log.write("HistoryManager", "userLogin");
        manager.startLoad();
    }
}
