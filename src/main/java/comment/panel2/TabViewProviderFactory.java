package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the panel's style (its views) (CommentPanel.style), read at call time.
 */
public final class TabViewProviderFactory extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public TabViewProviderFactory(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.style;
    }
}
