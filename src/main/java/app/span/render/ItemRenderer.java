package app.span.render;

/**
 * Draws a span item; it runs only while its text is attached to a view.
 */
public interface ItemRenderer {

    void attach();

    void detach();
}
