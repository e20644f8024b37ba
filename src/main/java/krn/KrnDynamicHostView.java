package krn;

/**
 * A comment page list whose comments can be closed or folded; the presenters read its state.
 */
public interface KrnDynamicHostView {
    boolean isCommentClosed();

    boolean hasFoldComment();

    int getFoldPosition();

    int getFoldCount();
}
