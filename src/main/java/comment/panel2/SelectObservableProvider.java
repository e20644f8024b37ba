package comment.panel2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Hands out the subject of the tab selected (CommentPanel.selectedTabSubject), read at call time.
 */
public final class SelectObservableProvider extends Accessor {
    public final CommentPanelRegistrar registrar;
    public final CommentPanel panel;

    public SelectObservableProvider(CommentPanelRegistrar registrar, CommentPanel panel) {
        this.registrar = registrar;
        this.panel = panel;
    }

    @Override
    public Object get() {
        return panel.selectedTabSubject;
    }
}
