package egg;

import app.player3.EggFilter;
import app.player3.PopupHolder;

import java.util.concurrent.atomic.AtomicLong;

import queue.EventQueue;

/** One queued egg popup: its parameters, the listener that hears its callbacks, and its holder. */
public class EggEvent implements EventQueue.Entry {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    private final String id = String.valueOf(NEXT_ID.incrementAndGet());
    private final EggContext params;
    private final EggFilter listener;
    /** The holder prebuilt for this event, if any. */
    public PopupHolder holder;

    public EggEvent(EggContext params, EggFilter listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public String getId() {
        return id;
    }

    public EggContext getParams() {
        return params;
    }

    public EggFilter getListener() {
        return listener;
    }
}
