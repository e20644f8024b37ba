/*
 * Static hooks, one per playback stage, each taking a PlayerStateListener. As shown, every body is
 * empty, so a call neither notifies the listener nor changes any state.
 */
package player.ui;

public final class PlayerStateNotifier {
    public static void onPlay(PlayerController.PlayerStateListener listener) {
    }

    public static void onProgress(PlayerController.PlayerStateListener listener, int progress) {
    }

    public static void onPause(PlayerController.PlayerStateListener listener) {
    }

    public static void onResume(PlayerController.PlayerStateListener listener) {
    }

    public static void onComplete(PlayerController.PlayerStateListener listener) {
    }

    public static void onRelease(PlayerController.PlayerStateListener listener) {
    }
}
