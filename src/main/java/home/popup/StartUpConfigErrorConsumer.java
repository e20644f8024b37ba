/*
 * Handles the error path of the start-up config request: it logs the failure as a Throwable and
 * shows no popup. One stateless shared instance serves every subscription.
 */
package home.popup;

import com.kwai.logger.KwaiLog;

import app.rx.Consumer2;

public final class StartUpConfigErrorConsumer implements Consumer2 {

    public static final StartUpConfigErrorConsumer INSTANCE = new StartUpConfigErrorConsumer();

    @Override
    public final void accept(Object error) {
        KwaiLog.f("MeldeRioHome", "MeldeRioHomeDialogPresenter", "fetchStartUpConfig error", (Throwable) error);
    }

}
