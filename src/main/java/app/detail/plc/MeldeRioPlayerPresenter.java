package app.detail.plc;

import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.player.component.ExpandAndFoldTextView;

import org.jetbrains.annotations.Nullable;

import app.content.model.AuthorInfo;
import app.content.model.Content;
import app.content.model.ContentDetail;
import io.reactivex.subjects.PublishSubject;

/**
 * The player page's presenter over the shared detail values; its click listeners reach the
 * player fragment and the entrance params through it. Each post detail shows the author's name
 * and the post's text, folded to its max lines with an unfold label.
 */
public final class MeldeRioPlayerPresenter extends MeldeRioBasePresenter {
    @Nullable
    public TextView userName;

    @Nullable
    public ExpandAndFoldTextView contentText;

    @Override
    public void doBindView(@Nullable View view) {
        // A null view leaves both views null, and bindContent skips them.
        this.userName = view != null ? (TextView) view.findViewById(R.id.user_name) : null;
        this.contentText = view != null ? (ExpandAndFoldTextView) view.findViewById(R.id.content_text) : null;
    }

    @Override
    public void onBind() {
        super.onBind();
        PublishSubject<Content> postDetailPublisher = getPostDetailPublisher();
        if (postDetailPublisher != null) {
            addDisposable(postDetailPublisher.subscribe(this::bindContent));
        }
    }

    /**
     * A tap on the name opens the author's profile link behind a login check, with the author id
     * as the source, as the avatar does.
     */
    public final void bindContent(Content content) {
        AuthorInfo authorInfo = content.getMAuthorInfo();
        ContentDetail detail = content.getMContentDetail();
        String name = authorInfo != null ? authorInfo.getMName() : null;
        Long authorId = authorInfo != null ? authorInfo.getMAuthorId() : null;
        String text = detail != null ? detail.getMContentText() : null;
        TextView userName = this.userName;
        if (userName != null) {
            userName.setText(name == null ? "" : name);
            userName.setOnClickListener(new ActionClickListener(this, authorInfo != null ? authorInfo.getMProfileLink() : null,
                    authorId == null ? "" : authorId.toString()));
        }
        ExpandAndFoldTextView contentText = this.contentText;
        if (contentText != null) {
            contentText.setText(text == null ? "" : text);
        }
    }
}
