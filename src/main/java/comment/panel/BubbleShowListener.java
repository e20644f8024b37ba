package comment.panel;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Counts a shown conversation bubble against the panel's show limit and marks it as the guide in
 * view, so no second bubble shows over it.
 */
public final class BubbleShowListener implements PopupInterface.OnVisibilityListener {
    public final CommentPanelFragment fragment;

    public BubbleShowListener(CommentPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(Popup popup) {
        fragment.popupGuard.recordShow();
        fragment.guideController.guide = popup;
    }
}
