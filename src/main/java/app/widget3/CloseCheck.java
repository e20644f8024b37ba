/*
 * Single check that reports whether closing is allowed right now.
 */
package app.widget3;

public interface CloseCheck {
    boolean canClose();
}
