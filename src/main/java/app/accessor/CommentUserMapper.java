/*
 * Maps a QComment to its mUser field, which CommentLabelsPresenter uses through
 * ValueTransformer.map to get a parent comment's author.
 */
package app.accessor;

import com.kuaishou.android.model.mix.QComment;

import app.base2.ValueTransformer;

public final class CommentUserMapper implements ValueTransformer.Mapper {
    public static final CommentUserMapper instance = new CommentUserMapper();

    @Override
    public final Object apply(Object comment) {
        return ((QComment)comment).mUser;
    }
}
