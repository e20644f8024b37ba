package app.hybrid;

import io.reactivex.functions.Consumer;
import logging.Logger;

/** Logs a failed publishFromDraftId (the post plugin did not load); the page gets no answer for it. */
public final class PublishConsumers implements Consumer<Throwable> {
    public static final PublishConsumers INSTANCE = new PublishConsumers();

    private PublishConsumers() {
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.get().warn("PostBridgeModuleImpl", "publishFromDraftId failed: " + throwable);
    }
}
