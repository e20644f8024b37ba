package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioKeyHolder;

/**
 * Clears the holder's pending key request on error; the throwable is not inspected.
 */
public final class ClearManagerConsumer implements Consumer {
    public final CalveLioKeyHolder manager;

    public ClearManagerConsumer(CalveLioKeyHolder keyHolder) {
        this.manager = keyHolder;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioKeyHolder keyHolder = this.manager;
        Throwable error = (Throwable) obj;
        keyHolder.keyRequest = null;
    }
}
