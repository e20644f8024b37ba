/*
 * Defers an error report: run passes the stored error string, unchanged and possibly null, to the
 * listener's onRequestError.
 */
package app.talvenix.bridge;

public final class RequestErrorNotifier implements Runnable {
    public final TalvenixRequestListener listener;
    public final String error;

    public RequestErrorNotifier(final TalvenixRequestListener listener, final String error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        this.listener.onRequestError(this.error);
    }
}
