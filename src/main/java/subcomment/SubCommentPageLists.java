package subcomment;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

/** Makes the page list of a sub comment's panel. */
public final class SubCommentPageLists {
    private SubCommentPageLists() {
    }

    public static SubCommentPageList create(QPhoto photo, QComment comment, CommentPageListConfig config) {
        return new SubCommentPageList(photo, comment, config);
    }
}
