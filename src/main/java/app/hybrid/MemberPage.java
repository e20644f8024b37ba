package app.hybrid;

import io.reactivex.functions.Consumer;
import logging.Logger;

/** Logs a failed goToPost (the post plugin did not load); the page gets no answer for it. */
public final class MemberPage implements Consumer<Throwable> {
    public static final MemberPage INSTANCE = new MemberPage();

    private MemberPage() {
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.get().warn("PostBridgeModuleImpl", "goToPost failed: " + throwable);
    }
}
