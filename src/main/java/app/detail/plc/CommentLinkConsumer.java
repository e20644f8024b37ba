/*
 * Turns each Content item from the post detail stream into the comment area's click behaviour. It
 * takes the reply link from the interactive area's comment and appends the presenter's exp tag. It
 * then sets a CommentClickListener for that link on commentArea, or clears the listener when there
 * is no reply link.
 */
package app.detail.plc;

import io.reactivex.functions.Consumer;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import app.content.model.Comment;
import app.content.model.Content;
import app.content.model.InteractiveArea;

public final class CommentLinkConsumer<T> implements Consumer {
    public final CommentAreaPresenter presenter;

    public CommentLinkConsumer(CommentAreaPresenter commentAreaPresenter) {
        this.presenter = commentAreaPresenter;
    }

    @Override
    public void accept(Object o) {
        // The cast happens before the PatchProxy check, so an item that is not Content throws
        // ClassCastException. A null item passes the cast and ends with no listener.
        Content content = (Content) o;
        if (!PatchProxy.applyVoidOneRefs(content, this, CommentLinkConsumer.class, "1")) {
            String replyLink;
            StringBuilder builder = new StringBuilder();
            InteractiveArea mInteractiveArea;
            Comment comment;
            // Any missing step in the chain (content, interactive area or comment) leads to the
            // same null reply link as a comment without a link.
            if (content != null && (mInteractiveArea = content.getMInteractiveArea()) != null
                    && (comment = mInteractiveArea.getComment()) != null) {
                replyLink = comment.getMReplyLink();
            } else {
                replyLink = null;
            }
            // A missing reply link leaves the area without a click listener. The "&" separator assumes the
            // link already has a query string. For example, "x?a=1" with exp tag "t" gives
            // "x?a=1&melderioExpTag=t".
            builder.append(replyLink);
            builder.append("&melderioExpTag=");
            builder.append(this.presenter.getExpTag());
            String link = builder.toString();
            ViewGroup viewGroup = this.presenter.commentArea;
            if (viewGroup != null) {
                // Each new item replaces the previous listener, so the latest content always
                // decides where a tap goes.
                viewGroup.setOnClickListener(replyLink == null ? null : new CommentClickListener(this.presenter, link));
            }
        }
    }
}
