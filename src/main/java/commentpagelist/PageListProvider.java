package commentpagelist;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

public class PageListProvider {
    public final QPhoto photo;
    public final QComment comment;
    public final CommentPageListConfig config;

    public PageListProvider(QPhoto photo, QComment comment, CommentPageListConfig config) {
        this.photo = photo;
        this.comment = comment;
        this.config = config;
    }
}
