package schedule;

import com.kwai.evmero.report.ClientInitializer;

import io.reactivex.functions.Consumer;

/** When its timer fires, initialises the log client. */
public final class TimerSubscriber implements Consumer<Long> {
    public final ClientInitializer initializer;

    public TimerSubscriber(ClientInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void accept(Long tick) {
        initializer.init();
    }
}
