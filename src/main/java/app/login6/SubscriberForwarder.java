package app.login6;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;

public final class SubscriberForwarder implements Consumer {
    public final Subscriber subscriber;

    public SubscriberForwarder(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object loginTokenInfo) {
        Subscriber subscriber = this.subscriber;
        // Every item is followed by onComplete, so the subscriber treats the first token as the
        // end of the stream.
        subscriber.onNext(loginTokenInfo);
        subscriber.onComplete();
    }
}
