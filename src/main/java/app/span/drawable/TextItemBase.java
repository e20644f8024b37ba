/*
 * A span item holding the renderer that AttachableSpannable attaches and detaches along with its
 * view.
 */
package app.span.drawable;

import app.span.base.BaseSpanItem;
import app.span.render.ItemRenderer;

public class TextItemBase extends BaseSpanItem {
    public ItemRenderer renderer;

    protected TextItemBase() {
        super(null);
    }
}
