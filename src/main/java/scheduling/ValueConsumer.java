package scheduling;

import io.reactivex.functions.Consumer;

/**
 * Unwraps a MapHolder and passes only its params map downstream.
 */
public final class ValueConsumer implements Consumer {

    public final Consumer downstream;

    @Override
    public final void accept(Object e) throws Exception {
        // Any value that is not a MapHolder fails here with ClassCastException.
        downstream.accept(((MapHolder)e).params);
    }

    public ValueConsumer(Consumer downstream) {
        this.downstream = downstream;
    }
}
