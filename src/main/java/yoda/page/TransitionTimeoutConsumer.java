/*
 * Runs when the five-second timer, started after a show half finishes, fires without a hide having
 * cancelled it. It requests the hide with reason "timer" and logs any failure instead of
 * rethrowing.
 */
package yoda.page;

import com.kwai.yoda.bridge.YodaException;

import io.reactivex.functions.Consumer;
import util.Logger2;

public final class TransitionTimeoutConsumer implements Consumer {
    public final PageStateController controller;
    public final String filePath;
    public final String fileUrl;

    /**
     * Despite the names, invokeSync passes its hyId as filePath and its file path as fileUrl;
     * accept hands them back in that same order.
     */
    public TransitionTimeoutConsumer(PageStateController pageStateController, String filePath, String fileUrl) {
        this.controller = pageStateController;
        this.filePath = filePath;
        this.fileUrl = fileUrl;
    }

    @Override
    public final void accept(Object tick) {
        PageStateController pageStateController = this.controller;
        String filePath = this.filePath;
        String fileUrl = this.fileUrl;
        // The timer is observed on the Android main thread, so the hide runs there.
        Logger2.log(PageStateController.TAG, "showTransitionAnimationFinished timeout 5s, thread:" + Thread.currentThread());
        try {
            // "timer" is neither "autoHide" nor "loadFailed", so the hide succeeds only if fileUrl
            // equals the path that was shown.
            pageStateController.invokeWithResult(filePath, fileUrl, "timer");
        } catch (YodaException e) {
            Logger2.log(PageStateController.TAG, "hideTransitionAnimation timeout fail, code:" + e.getResult() + ", message:" + e.getMessage());
        } catch (Exception e2) {
            Logger2.log(PageStateController.TAG, "hideTransitionAnimation timeout fail, " + e2.getMessage());
        }
    }
}
