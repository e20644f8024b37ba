/*
 * Defers a completion report: run hands the AegonRequestFinishedInfo captured at construction to
 * the listener's onRequestFinished, on whichever thread executes the Runnable.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.AegonRequestFinishedInfo;

public final class RequestFinishedNotifier implements Runnable {
    public final TalvenixRequestListener listener;
    public final AegonRequestFinishedInfo info;

    public RequestFinishedNotifier(final TalvenixRequestListener listener, final AegonRequestFinishedInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        this.listener.onRequestFinished(this.info);
    }
}
