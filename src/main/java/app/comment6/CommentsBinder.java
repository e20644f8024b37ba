/*
 * Plugin contract for the comment section: it builds a non-null CommentPresenters from a comments
 * fragment and a photo, and it receives comment updates tied to a photo.
 */
package app.comment6;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;
import plugin.Plugin;

/**
 * 定义了评论区的展示
 */
public interface CommentsBinder extends Plugin {

    @NonNull
    CommentPresenters createPresenters(@NonNull CommentsFragment commentsFragment, @NonNull QPhoto qPhoto);

    void onCommentUpdated(String str, Integer num, QPhoto qPhoto);
}
