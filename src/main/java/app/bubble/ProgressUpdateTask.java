/*
 * Main-thread task posted by BubblePopupPresenter.updateProgress. It sets the popup's progress, or
 * resets it when the value is null.
 */
package app.bubble;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

public final class ProgressUpdateTask implements Runnable {
    public final Integer progress;
    public final BubblePopupPresenter presenter;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ProgressUpdateTask.class, "1")) {
            return;
        }
        Integer value = progress;
        if (value != null) {
            // popupView is read when the task runs, not when it was posted; if it is null then,
            // nothing happens.
            Popup current = presenter.popupView;
            if (current != null) {
                current.setProgress(value);
            }
        } else {
            Popup current = presenter.popupView;
            if (current != null) {
                current.resetProgress();
            }
        }
    }

    public ProgressUpdateTask(Integer progress, BubblePopupPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
