package comment;

import com.velbeno.gifshow.entity.QPhoto;

import app.comment.panel.CommentLogBuilder;

/**
 * What the comment list footers share with their page: the photo, its logger and how to open the editor.
 */
public class CommentPageHelper {
    public final QPhoto photoHolder;
    public final CommentLogBuilder logBuilder;
    public Runnable editorOpener;

    public CommentPageHelper(QPhoto photoHolder, CommentLogBuilder logBuilder) {
        this.photoHolder = photoHolder;
        this.logBuilder = logBuilder;
    }

    public void openEditor() {
        if (editorOpener != null) {
            editorOpener.run();
        }
    }
}
