/*
 * Bus event carrying one integer count, set in the constructor; if a patch hook takes over the
 * constructor, count stays 0.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;

import app.eventbus3.BusEvent;

public final class CounterHolder extends BusEvent {
    public int count;

    public final int getCount() {
        return this.count;
    }

    public CounterHolder(int count) {
        super();
        if (!PatchProxy.applyVoidInt(CounterHolder.class, "1", this, count)) {
            this.count = count;
        }
    }
}
