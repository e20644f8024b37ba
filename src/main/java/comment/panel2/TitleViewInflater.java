package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the subject of the views inflated from the title stub (CommentPanel.viewSubject), read at call time.
 */
public final class TitleViewInflater extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public TitleViewInflater(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.viewSubject;
    }
}
