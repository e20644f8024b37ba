package app.emoji.cache;

import app.rx.Consumer2;

/**
 * Shared no-op consumer for the Boolean returned by a position save task.
 */
public final class IgnoreResultConsumer implements Consumer2<Boolean> {

    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public final void accept(Boolean result) {
        // the save result is not used
    }

}
