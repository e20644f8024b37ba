package commentpagelist;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;

public final class PageListProviderFactory {

    public static PageListProvider create(QPhoto photo, QComment comment, CommentPageListConfig config) {
        return new PageListProvider(photo, comment, config);
    }
}
