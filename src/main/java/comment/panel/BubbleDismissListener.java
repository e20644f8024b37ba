package comment.panel;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Forgets the conversation bubble of a comment once it is gone, however it was closed.
 */
public final class BubbleDismissListener implements PopupInterface.OnDismissListener {
    public final CommentPanelFragment fragment;
    public final QComment comment;

    public BubbleDismissListener(CommentPanelFragment fragment, QComment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onDismiss(Popup popup, int dismissType) {
        if (fragment.bubblePopup == popup) {
            fragment.bubblePopup = null;
        }
        if (fragment.guideController.guide == popup) {
            fragment.guideController.guide = null;
        }
    }
}
