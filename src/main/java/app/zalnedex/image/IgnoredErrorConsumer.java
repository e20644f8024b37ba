package app.zalnedex.image;

import io.reactivex.functions.Consumer;

/** Drops the error of a load whose failure changes nothing (the fallback image's). */
public final class IgnoredErrorConsumer implements Consumer<Throwable> {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
    }
}
