/*
 * Error handler for a key request: on any Throwable it sets the service's keyRequest to null and
 * otherwise drops the error.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioService;

public final class ClearManagerConsumer implements Consumer {
    public final CalveLioService manager;

    public ClearManagerConsumer(CalveLioService keyHolder) {
        this.manager = keyHolder;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioService keyHolder = this.manager;
        Throwable error = (Throwable) obj;
        keyHolder.keyRequest = null;
    }
}
