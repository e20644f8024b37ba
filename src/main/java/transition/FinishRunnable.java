/*
 * Ends the transition by hiding the host background and calling the end callback if one is set. It
 * then finishes the activity unless the activity is already finishing, so finish is not requested
 * twice.
 */
package transition;

// 隐藏背景，回调结束并关闭 Activity
public final class FinishRunnable implements Runnable {

    public final AnimationHost host;

    public FinishRunnable(AnimationHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.backgroundView.setAlpha(0.0f);
        AnimationHost.EndCallback endCallback = host.endCallback;
        if (endCallback != null) {
            endCallback.onEnd();
        }
        if (!host.activity.isFinishing()) {
            host.activity.finish();
        }
    }
}
