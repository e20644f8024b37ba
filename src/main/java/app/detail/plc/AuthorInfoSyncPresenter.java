/*
 * Passes the author and photo ids of the viewed post to the hybrid tool bridge. Each time the
 * post-detail publisher emits content, the author id is read from its author info as a string and
 * paired with this presenter's photo id. Both go into a PostDetailInfoSaver, which is handed to
 * the bridge's getLocalStorage call with the "melderio", "PostDetailInfoKey" and "memory"
 * arguments.
 */
package app.detail.plc;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;

import app.content.model.AuthorInfo;
import app.content.model.Content;
import app.hybrid.bridge.ToolBridge;
import app.melderio.player.PostDetailInfoSaver;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class AuthorInfoSyncPresenter
  extends MeldeRioBasePresenter
{
  @Override
  public void bindData()
  {
    if (PatchProxy.applyVoid(this, AuthorInfoSyncPresenter.class, "1")) {
      return;
    }
    super.bindData();
    Observable publisher = getPostDetailPublisher();
    // Without a publisher no subscription is made, so no ids are ever passed on.
    if (publisher == null) {
      return;
    }
    // The subscription is registered through addDisposable so the presenter keeps track of it.
    addDisposable(publisher.subscribe(new Consumer() {
      @Override
      public void accept(Object o)
      {
        Content content = (Content) o;
        if (PatchProxy.applyVoidOneRefs(content, this, getClass(), "1")) {
          return;
        }
        PostDetailInfoSaver saver = PostDetailInfoSaver.INSTANCE;
        AuthorInfo authorInfo = content.getMAuthorInfo();
        String authorId = null;
        // A missing author info or a null author id leaves authorId null, which the emptiness
        // check below turns into an early return.
        if (authorInfo != null)
        {
          Long id = authorInfo.getMAuthorId();
          if (id != null) {
            authorId = id.toString();
          }
        }
        String photoId = AuthorInfoSyncPresenter.this.getPhotoId();
        if (PatchProxy.applyVoidTwoRefs(authorId, photoId, saver, PostDetailInfoSaver.class, "1")) {
          return;
        }
        // Stored only when both ids are present.
        if (photoId == null || photoId.length() == 0 || authorId == null || authorId.length() == 0) {
          return;
        }
        // getBridgeModule may yield null, and then the ids are dropped for this emission.
        ToolBridge bridge = BridgeCenter.getBridgeModule(ToolBridge.class);
        if (bridge != null) {
          bridge.getLocalStorage(null, "melderio", "PostDetailInfoKey", "memory", new PostDetailInfoSaver(authorId, photoId));
        }
      }
    }));
  }
}
