/*
 * Counts finished comments. Each comment-finish event raises the presenter's comment count by one
 * and rebinds the comment action with the new count and the presenter's photoId2.
 */
package app.detail.plc;

import com.kwai.llmerchant.player.event.KQuanCommentFinishEvent;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class CommentCountConsumer<T>
  implements Consumer
{
  public final CommentLikePresenter presenter;

  public CommentCountConsumer(CommentLikePresenter commentLikePresenter)
  {
    this.presenter = commentLikePresenter;
  }
  
  @Override
  public void accept(Object o)
  {
    if (PatchProxy.applyVoidOneRefs((KQuanCommentFinishEvent) o, this, CommentCountConsumer.class, "1")) {
      return;
    }
    CommentLikePresenter localPresenter = this.presenter;
    // The count lives on the presenter, so successive events build on it: a count of 4 becomes 5,
    // then 6.
    int i = localPresenter.commentCount + 1;
    localPresenter.commentCount = i;
    localPresenter.bindCommentAction(i, localPresenter.photoId2);
  }
}
