package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the CommentPanel itself.
 */
public final class CommentPanelProvider extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public CommentPanelProvider(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel;
    }
}
