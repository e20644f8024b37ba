package message.share;

import io.reactivex.functions.Consumer;
import request.UrlBuilder;
import router.root.ActionListener;

/**
 * Hands the route request to the loaded message service, which reports to the listener.
 */
public final class StartMonitorResultConsumer implements Consumer<MessageService> {
    public final UrlBuilder message;
    public final ActionListener task;

    public StartMonitorResultConsumer(UrlBuilder message, ActionListener task) {
        this.message = message;
        this.task = task;
    }

    @Override
    public final void accept(MessageService service) {
        service.startMonitor(message, task);
    }
}
