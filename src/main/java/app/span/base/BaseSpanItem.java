package app.span.base;

/**
 * An item of a span text, made from its content (which may be null).
 */
public class BaseSpanItem {
    public final Object content;

    protected BaseSpanItem(Object content) {
        this.content = content;
    }
}
