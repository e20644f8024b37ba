/*
 * Posted by ChoreographerHelper.postCallback: when run, it makes sure the choreographer is
 * fetched, tries the cached reflective post, then tells the optional callback whether that
 * succeeded; with a null callback the outcome is dropped.
 */
package app.frame3;

public final class CallbackRunner implements Runnable {
    public final Runnable runnable;
    public final ChoreographerHelper.ResultCallback callback;

    public CallbackRunner(Runnable runnable, ChoreographerHelper.ResultCallback callback) {
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public void run() {
        ChoreographerHelper.initChoreographer();
        boolean invoked = ChoreographerHelper.invokePostCallback(ChoreographerHelper.postCallbackMethod, runnable);
        if (callback != null) {
            if (invoked) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
