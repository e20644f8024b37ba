/*
 * Handles a tap on the author avatar. It logs a click on the "head" button against the current
 * page, then hands the author's profile link to the router, tagged with source parameters from the
 * comment-like presenter. The router call also receives the author id, the presenter's source uid
 * and its from-bundle.
 */
package app.detail.plc;

import android.app.Activity;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import kotlin.jvm.internal.Intrinsics;
import app.melderio.player.MeldeRioPhotoLogger;
import app.melderio.player.MeldeRioPlayerRouter;

public final class AuthorAvatarClickListener
  implements View.OnClickListener
{
  public final Activity activity;
  public final CommentLikePresenter presenter;
  public final String profileLink;
  public final String authorId;

  public AuthorAvatarClickListener(Activity paramActivity, CommentLikePresenter paramCommentLikePresenter, String paramString, String paramString2)
  {
    this.activity = paramActivity;
    this.presenter = paramCommentLikePresenter;
    this.profileLink = paramString;
    this.authorId = paramString2;
  }
  
  @Override
  public final void onClick(View view)
  {
    // When PatchProxy takes the call, the click is neither logged nor routed.
    if (PatchProxy.applyVoidOneRefs(view, this, AuthorAvatarClickListener.class, "1")) {
      return;
    }
    MeldeRioPhotoLogger logger = MeldeRioPhotoLogger.INSTANCE;
    Activity localActivity = this.activity;
    Intrinsics.checkNotNullExpressionValue(localActivity, "activity");
    // The cast requires the stored activity to be a GifshowActivity; any other activity type
    // throws ClassCastException before anything is logged.
    String page = ((GifshowActivity)this.activity).getPage2();
    Intrinsics.checkNotNullExpressionValue(page, "activity.page2");
    MeldeRioPhotoLogger.reportButtonClickWithDefaults(logger, localActivity, page, "head", null, 8, null);
    MeldeRioPlayerRouter router = MeldeRioPlayerRouter.INSTANCE;
    CommentLikePresenter localCommentLikePresenter = this.presenter;
    // appendSrcParams adds the presenter's first source and the fixed "PHOTO" and "PROFILE" values
    // to profileLink before the link reaches navigateWithLoginCheck, and it goes from the
    // presenter's player fragment.
    router.navigateWithLoginCheck(localCommentLikePresenter.getPlayerFragment(), router.appendSrcParams(this.profileLink, localCommentLikePresenter.getMeldeRioFirstSrc(), "PHOTO", "PROFILE"), this.authorId, this.presenter.getSourceUid(), this.presenter.getFromBundle());
  }
}
