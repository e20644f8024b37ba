/*
 * Receives the end of a start's 15-second watcher. onSubscribe stores the disposable in the
 * manager so later starts and results can cancel it. onError, whether from the timeout or any
 * other error, retries only while the manager still counts as requesting.
 */
package location;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import logging.LocationLogger;

public class TimeoutSubscriber implements Observer<Integer> {

    public final BaseLocationManager manager;

    public TimeoutSubscriber(BaseLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNext(Integer value) {

    }

    @Override
    public void onError(Throwable e) {
        BaseLocationManager m = manager;
        if (m.isRequesting()) {
            LocationLogger.debug(BaseLocationManager.TAG, "Location request time out! current loc sdk type = " + m.getSdkType());
            // Cleared before retryLocation, whose startLocation sets it again and may arm a new
            // watcher.
            m.setRequesting(false);

            m.retryLocation();

            LocationReporter localReporter = m.callback;
            if (localReporter != null) {
                // The reporter learns of the timeout only after the retry has started.
                localReporter.onTimeout(m.getSdkType());
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        manager.disposable = disposable;
    }
}
