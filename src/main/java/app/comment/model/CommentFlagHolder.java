/*
 * Pairs a QComment with a boolean flag in one mutable object; the constructor stores both unless
 * the PatchProxy check handles the call and returns first.
 */
package app.comment.model;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;

public class CommentFlagHolder {
    public QComment comment;
    public boolean flag;

    public CommentFlagHolder(QComment qComment, boolean flag) {
        if (PatchProxy.applyVoidObjectBoolean(CommentFlagHolder.class, "1", this, qComment, flag)) {
            return;
        }
        this.comment = qComment;
        this.flag = flag;
    }
}
