package network;

import io.reactivex.Scheduler;

import scheduler.AppSchedulers;

/**
 * How a request client is built: the scheduler its calls are subscribed on.
 */
public final class RequestParams {
    public static final RequestParams DEFAULT = new RequestParams(AppSchedulers.NETWORK);

    public final Scheduler scheduler;

    public RequestParams(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
