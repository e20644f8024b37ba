/*
 * Applies like-state events to the presenter. An event whose liked flag differs from the
 * presenter's liked value updates the like view with that flag, the event's count and its content
 * id.
 */
package app.detail.plc;

import com.kwai.llmerchant.player.event.KQuanLikeChangeEvent;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class LikeChangeConsumer<T>
  implements Consumer
{
  public final CommentLikePresenter presenter;

  public LikeChangeConsumer(CommentLikePresenter commentLikePresenter)
  {
    this.presenter = commentLikePresenter;
  }
  
  @Override
  public void accept(Object o)
  {
    KQuanLikeChangeEvent paramMeldeRioLikeChangeEvent = (KQuanLikeChangeEvent) o;
    if (PatchProxy.applyVoidOneRefs(paramMeldeRioLikeChangeEvent, this, LikeChangeConsumer.class, "1")) {
      return;
    }
    // Events that match the current state are dropped, so a repeated like or unlike does not
    // redraw the view or change the count.
    if (paramMeldeRioLikeChangeEvent.isLiked() == this.presenter.liked) {
      return;
    }
    if (paramMeldeRioLikeChangeEvent.isLiked()) {
      this.presenter.updateLikeView(true, paramMeldeRioLikeChangeEvent.getCount(), paramMeldeRioLikeChangeEvent.getContentId());
    } else {
      this.presenter.updateLikeView(false, paramMeldeRioLikeChangeEvent.getCount(), paramMeldeRioLikeChangeEvent.getContentId());
    }
  }
}
