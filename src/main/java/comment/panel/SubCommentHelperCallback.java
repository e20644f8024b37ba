package comment.panel;

/** The comment helper callback of a sub comment panel: it ties the panel's list back to its comment panel. */
public class SubCommentHelperCallback {
    public final CommentPanelFragment fragment;

    public SubCommentHelperCallback(CommentPanelFragment fragment) {
        this.fragment = fragment;
    }
}
