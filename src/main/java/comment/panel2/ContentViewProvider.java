package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the container view inflated into the panel (CommentPanel.containerView), read at call time.
 */
public final class ContentViewProvider extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public ContentViewProvider(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.containerView;
    }
}
