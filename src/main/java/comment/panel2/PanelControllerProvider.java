package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the panel's controller for its presenters (CommentPanel.tabCallback), read at call time.
 */
public final class PanelControllerProvider extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public PanelControllerProvider(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.tabCallback;
    }
}
