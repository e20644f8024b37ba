/*
 * Static helpers that drive a ControllerLifecycle: each apply method calls the matching callback
 * and ignores its trigger flag, while each prepare method does nothing.
 */
package app.live.controller;

public final class ControllerActions {
    public static void applyShow(ControllerLifecycle $this$applyShow, boolean trigger) {
        $this$applyShow.onShow();
    }
    public static void applyResume(ControllerLifecycle $this$applyResume, boolean trigger) {
        $this$applyResume.onResume();
    }
    public static void applyPause(ControllerLifecycle $this$applyPause, boolean trigger) {
        $this$applyPause.onPause();
    }
    public static void applyHide(ControllerLifecycle $this$applyHide, boolean trigger) {
        $this$applyHide.onHide();
    }

    /**
     * Prepare hooks take only the target and have no body, so calling one before its apply
     * counterpart changes no state.
     */
    public static void prepareShow(ControllerLifecycle $this$prepareShow) {
    }

    public static void prepareHide(ControllerLifecycle $this$prepareHide) {
    }

    public static void prepareResume(ControllerLifecycle $this$prepareResume) {
    }

    public static void preparePause(ControllerLifecycle $this$preparePause) {
    }

}
