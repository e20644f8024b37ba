package subcomment;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.CommentResponse;

import app.comment2.CommentApiFacade;
import io.reactivex.Observable;
import pagelist.BaseListPage;

/**
 * The replies around one sub comment: its conversation under its root comment, loaded page by page
 * from the conversation list endpoint.
 */
public class SubCommentPageList extends BaseListPage<CommentResponse, QComment> {
    public final QPhoto photo;
    public final QComment comment;
    public final CommentPageListConfig config;

    public SubCommentPageList(QPhoto photo, QComment comment, CommentPageListConfig config) {
        this.photo = photo;
        this.comment = comment;
        this.config = config;
    }

    @Override
    public Observable<CommentResponse> createRequestObservable() {
        String cursor = isFirstPage() || latestPage == null ? null : latestPage.mCursor;
        QComment root = comment.mParent != null ? comment.mParent : comment;
        return CommentApiFacade.listConversationComments(photo.getPhotoId(), cursor, 0, true, photo.getExpTag(),
                null, null, null, root.mId, comment.mId, null, comment.mConversation)
                .map(response -> response.body());
    }
}
