package message.share;

import io.reactivex.functions.Consumer;
import route.RouteResult;
import router.root.ActionListener;

/**
 * The IM plugin could not be loaded: the route request fails with 404, as when no handler takes it.
 */
public final class StartMonitorErrorConsumer implements Consumer<Throwable> {
    public final ActionListener task;

    public StartMonitorErrorConsumer(ActionListener task) {
        this.task = task;
    }

    @Override
    public final void accept(Throwable throwable) {
        task.onError(new RouteResult(404));
    }
}
