/*
 * Consumes Content emissions for one of two presenters, chosen by the constructor used. With a
 * CommentLikePresenter, it fills the author avatar and its click handler, the comment button and
 * its link, and the like state and count. It then may auto-open the comments and logs the like and
 * comment buttons as shown. With a MeldeRioPlayerVideoPlayPresenter, it stores the content on that
 * presenter and binds the feed photo found under the content's detail video. accept picks the
 * branch by whether presenter is non-null.
 */
package app.detail.plc;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import app.content.model.AuthorInfo;
import app.content.model.Comment;
import app.content.model.Content;
import app.content.model.ContentDetail;
import app.content.model.InteractiveArea;
import app.content.model.Like;
import app.content.model.VideoInfo;
import app.melderio.player.MeldeRioPhotoLogger;
import app.melderio.player.MeldeRioPlayerRouter;
import io.reactivex.functions.Consumer;
import app.rx.Consumer2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * A single accept(Object) serves both Consumer2 and the RxJava Consumer interface. It casts the
 * value to Content in either branch.
 */
public final class DetailInfoConsumer<T> implements Consumer2, Consumer {
   public final MeldeRioPlayerVideoPlayPresenter owner;
   public final CommentLikePresenter presenter;

   /**
    * Leaves presenter null, so accept takes the video-play branch and owner must be non-null
    * there.
    */
   public DetailInfoConsumer(MeldeRioPlayerVideoPlayPresenter owner) {
      this.owner = owner;
      this.presenter = null;
   }

   /**
    * Leaves owner null; accept takes the comment/like branch whenever this argument is non-null.
    */
   public DetailInfoConsumer(CommentLikePresenter commentLikePresenter) {
      this.owner = null;
      this.presenter = commentLikePresenter;
   }

   @Override
   public void accept(Object value) {
      // This branch ends with a return, so the video-play code below runs only for instances built
      // with an owner.
      if (this.presenter != null) {
         Content content = (Content) value;
         if (PatchProxy.applyVoidOneRefs(content, this, DetailInfoConsumer.class, "1")) {
            return;
         }
         ViewGroup rightContainer = this.presenter.rightContainer;
         if (rightContainer != null) {
            rightContainer.setVisibility(View.VISIBLE);
         }
         // A missing content, author info or avatar all fall back to an empty string, which later
         // hides the avatar view.
         String avatar = null;
         if (content != null)
         {
            AuthorInfo authorInfo = content.getMAuthorInfo();
            if (authorInfo != null) {
               avatar = authorInfo.getMAvatar();
            }
         }
         if (avatar == null) {
            avatar = "";
         }
         // The profile link gets the same empty-string fallback and is passed to the avatar click
         // listener.
         String profileLink = null;
         if (content != null)
         {
            AuthorInfo authorInfo = content.getMAuthorInfo();
            if (authorInfo != null) {
               profileLink = authorInfo.getMProfileLink();
            }
         }
         if (profileLink == null) {
            profileLink = "";
         }
         // Unlike the two lookups above, this reads content without a null check. The author id is
         // turned into text, for example 12345L gives "12345", and a missing id gives "".
         AuthorInfo authorInfo = content.getMAuthorInfo();
         String authorId = null;
         if (authorInfo != null)
         {
            Long id = authorInfo.getMAuthorId();
            if (id != null) {
               authorId = id.toString();
            }
         }
         if (authorId == null) {
            authorId = "";
         }
         // The id text is stored on the presenter as likeSource and read back, so the avatar
         // listener gets the same value the presenter now holds.
         this.presenter.likeSource = authorId;
         String likeSource = this.presenter.likeSource;

         // Author avatar and its click handling.
         if (!PatchProxy.applyVoidThreeRefs(avatar, profileLink, likeSource, this.presenter, CommentLikePresenter.class, "5"))
         {
            // Without an Activity the avatar is left in whatever state it already had.
            Activity activity = this.presenter.getActivity();
            if (activity != null)
            {
               // An empty avatar URL hides the avatar; no show log is sent and no click listener
               // is set.
               if (avatar.length() == 0)
               {
                  SimpleDraweeView userAvatar = this.presenter.userAvatar;
                  if (userAvatar != null) {
                     userAvatar.setVisibility(View.GONE);
                  }
               }
               else
               {
                  // The Activity must be a GifshowActivity for this cast, which supplies the page
                  // name used in the show log.
                  String page = ((GifshowActivity) activity).getPage2();
                  Intrinsics.checkNotNullExpressionValue(page, "activity as GifshowActivity).page2");
                  // Logs that the "head" button was shown on the current page.
                  MeldeRioPhotoLogger.reportButtonShowWithDefaults(MeldeRioPhotoLogger.INSTANCE, activity, page, "head", null, 8, null);
                  SimpleDraweeView userAvatar = this.presenter.userAvatar;
                  if (userAvatar != null) {
                     userAvatar.setVisibility(View.VISIBLE);
                  }
                  userAvatar = this.presenter.userAvatar;
                  if (userAvatar != null) {
                     userAvatar.setImageURI(avatar);
                  }
                  userAvatar = this.presenter.userAvatar;
                  if (userAvatar != null) {
                     // The listener captures the Activity, presenter, profile link and likeSource
                     // that are current for this emission.
                     userAvatar.setOnClickListener(new AuthorAvatarClickListener(activity, this.presenter, profileLink, likeSource));
                  }
               }
            }
         }

         String contentId = content.getMContentId();
         InteractiveArea interactiveArea = content.getMInteractiveArea();
         // The comment count falls back to 0 when the interactive area, the comment or its count
         // is missing.
         int commentCount = 0;
         if (interactiveArea != null)
         {
            Comment comment = interactiveArea.getComment();
            if (comment != null)
            {
               Integer count = comment.getMCommentCount();
               if (count != null) {
                  commentCount = count;
               }
            }
         }
         MeldeRioPlayerRouter router = MeldeRioPlayerRouter.INSTANCE;
         InteractiveArea commentArea = content.getMInteractiveArea();
         String commentLink = null;
         if (commentArea != null)
         {
            Comment comment = commentArea.getComment();
            if (comment != null) {
               commentLink = comment.getMLink();
            }
         }
         // The top comment id and exp tag are read from the presenter at this point, so they must
         // be set before the Content arrives.
         String topCommentId = this.presenter.melderioTopCommentId;
         String expTag = this.presenter.getExpTag();

         // Appends the top comment id and exp tag to the comment link.
         Object patchResult = PatchProxy.applyThreeRefs(commentLink, topCommentId, expTag, router, MeldeRioPlayerRouter.class, "4");
         // A non-default PatchProxy result is used as the final link, and the URL building below
         // is skipped.
         if (patchResult != PatchProxyResult.class)
         {
            commentLink = (String) patchResult;
         }
         else if (commentLink == null || commentLink.length() == 0)
         {
            // A null or empty link becomes "" and is never parsed.
            commentLink = "";
         }
         else
         {
            try
            {
               Uri uri = Uri.parse(commentLink);
               Intrinsics.checkNotNullExpressionValue(uri, "uri");
               // A null top comment id is written as an empty parameter value. The exp tag is then
               // applied to the Uri that already holds the comment id.
               Uri withCommentId = router.replaceQueryParam(uri, "melderioTopCommentId", topCommentId == null ? "" : topCommentId);
               Intrinsics.checkNotNullExpressionValue(withCommentId, "uri");
               String url = router.replaceQueryParam(withCommentId, "melderioExpTag", expTag).toString();
               Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
               commentLink = url;
            }
            catch (Exception e)
            {
               // On any parse or rewrite failure the error is logged, and commentLink keeps the
               // raw link from the model.
               KwaiLog.e("MeldeRioPlayerRouterUtils", "commentUrl append failed " + e.getMessage() + " " + e.getStackTrace());
            }
         }
         // The same final link is used here and for the auto-open below.
         this.presenter.bindCommentAction(commentCount, commentLink);

         InteractiveArea likeArea = content.getMInteractiveArea();
         // Like state defaults to false and like count to 0 when any part of the like chain is
         // missing.
         boolean liked = false;
         if (likeArea != null)
         {
            Like like = likeArea.getLike();
            if (like != null)
            {
               Boolean isLike = like.getMIsLike();
               if (isLike != null) {
                  liked = isLike;
               }
            }
         }
         InteractiveArea likeCountArea = content.getMInteractiveArea();
         int likeCount = 0;
         if (likeCountArea != null)
         {
            Like like = likeCountArea.getLike();
            if (like != null)
            {
               Integer count = like.getMLikeCount();
               if (count != null) {
                  likeCount = count;
               }
            }
         }
         // A null content id is passed as "".
         this.presenter.updateLikeView(liked, likeCount, contentId != null ? contentId : "");

         Integer autoOpenComment = this.presenter.autoOpenComment;
         // Only the value 1 opens the comment page; null or any other value leaves it closed.
         if (autoOpenComment != null && autoOpenComment.intValue() == 1) {
            MeldeRioPlayerRouter.INSTANCE.openWithSrc(this.presenter.getContext(), commentLink, this.presenter.getMeldeRioFirstSrc(), "PHOTO", null);
         }
         Activity activity = this.presenter.getActivity();
         // Without an Activity the like and comment show logs are skipped, but all binding above
         // has already happened.
         if (activity == null) {
            return;
         }
         MeldeRioPhotoLogger logger = MeldeRioPhotoLogger.INSTANCE;
         GifshowActivity gifshowActivity = (GifshowActivity) activity;
         String likePage = gifshowActivity.getPage2();
         Intrinsics.checkNotNullExpressionValue(likePage, "activity as GifshowActivity).page2");
         MeldeRioPhotoLogger.reportButtonShowWithDefaults(logger, activity, likePage, "like", null, 8, null);
         String commentPage = gifshowActivity.getPage2();
         Intrinsics.checkNotNullExpressionValue(commentPage, "activity as GifshowActivity).page2");
         // Logs the show events under the labels "like" and "commend", each with the current page.
         MeldeRioPhotoLogger.reportButtonShowWithDefaults(logger, activity, commentPage, "commend", null, 8, null);
         return;
      }
      Content content = (Content)value;
      if (!PatchProxy.applyVoidOneRefs(content, this, DetailInfoConsumer.class, "1")) {
         MeldeRioPlayerVideoPlayPresenter presenter = this.owner;
         // The content is stored before binding. This runs even when the photo below turns out
         // null.
         presenter.contentDetail = content;
         ContentDetail detail = content.getMContentDetail();
         VideoInfo video;
         QPhoto feedView;
         // feedView is null when the detail or its video is missing, and bindPhotoData is still
         // called with that null.
         if (detail != null && (video = detail.getMVideo()) != null) {
            feedView = video.getMFeedView();
         } else {
            feedView = null;
         }

         presenter.bindPhotoData(feedView);
      }
   }
}
