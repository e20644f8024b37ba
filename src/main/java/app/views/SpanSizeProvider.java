/*
 * Supplies a width and a height for a span.
 */
package app.views;

public interface SpanSizeProvider {
    int getSpanWidth();

    int getSpanHeight();
}
