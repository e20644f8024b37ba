package app.bridge.base;

import bridge.BaseBridgeHandler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * Hands a bridge call's raw params to its consumer, then emits them as the call's result.
 */
public final class ParamsSource implements ObservableOnSubscribe<String> {
    public final BaseBridgeHandler handler;
    public final String params;
    public final Consumer<String> consumer;

    public ParamsSource(BaseBridgeHandler handler, String params, Consumer<String> consumer) {
        this.handler = handler;
        this.params = params;
        this.consumer = consumer;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        consumer.accept(params);
        emitter.onNext(params);
        emitter.onComplete();
    }
}
