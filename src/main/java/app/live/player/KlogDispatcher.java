/*
 * Forwards a player log to the observer as just the error code and the message bytes.
 */
package app.live.player;

import com.kwai.video.player.KlogObserver;

public final class KlogDispatcher {
    public static void dispatchKlogLog(
            KlogObserver observer,
            String from, int res, int errorCode,
            byte[] message) {
        observer.onLog(errorCode, message);
    }
}
