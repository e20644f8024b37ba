package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the panel's config (CommentPanel.config), read at call time.
 */
public final class PanelConfigProvider extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public PanelConfigProvider(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.config;
    }
}
