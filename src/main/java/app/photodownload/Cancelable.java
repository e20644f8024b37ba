/*
 * A single query that reports whether the implementer's work was canceled.
 */
package app.photodownload;

public interface Cancelable {
    boolean isCanceled();
}
