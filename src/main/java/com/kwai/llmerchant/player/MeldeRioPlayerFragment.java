/*
 * Builds a PhotoDetailContext from the fragment's arguments and drives a PresenterV2 group over
 * the inflated view. onCreateView inflates the layout and keeps it as rootView. onViewCreated
 * fills the context, adds twelve child presenters, then calls create with the view and bind with
 * the context. onDestroyView unbinds and then destroys the same group. The context and presenter
 * fields are set only in onViewCreated, so they stay null if PatchProxy handles that step, and
 * every later use checks for null.
 */
package com.kwai.llmerchant.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.detail.plc.AuthorInfoSyncPresenter;
import app.detail.plc.CommentAreaPresenter;
import app.detail.plc.CommentLikePresenter;
import app.detail.plc.ContentLoadPresenter;
import app.detail.plc.ContentStatePresenter;
import app.detail.plc.JobCardPresenter;
import app.detail.plc.MeldeRioPlayerPresenter;
import app.detail.plc.MeldeRioPlayerVideoPlayPresenter;
import app.detail.plc.MeldeRioTitleBarPresenter;
import app.detail.plc.PoiCardPresenter;
import app.detail.plc.SharePresenter;
import app.detail.plc.StatusBarPresenter;

import photo.detail.provider.PhotoDetailContext;

import layout.LayoutInflaterUtil;

public final class MeldeRioPlayerFragment extends BaseFragment {
    /**
     * Holds the values read from the arguments plus a reference back to this fragment; it is the
     * object later passed to bind.
     */
    @Nullable
    public PhotoDetailContext detailParams;
    /**
     * One group holding every child presenter. It is created and bound in onViewCreated and torn
     * down in onDestroyView.
     */
    @Nullable
    public PresenterV2 presenter;
    /**
     * Keeps the view returned by onCreateView.
     */
    @Nullable
    public View rootView;

    // Leaves every base class constructor argument at its default.
    public MeldeRioPlayerFragment() {
        super(null, null, null, null, 15, null);
    }

    /**
     * Inflates the layout resource with attachToRoot false, so the container does not get the view
     * here; the fragment framework attaches the returned view itself.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, viewGroup, bundle, this, MeldeRioPlayerFragment.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // Throws if inflater is null, enforcing its @NotNull annotation before inflation runs.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View contentView = LayoutInflaterUtil.inflate(inflater, 2131558829, viewGroup, false);
        this.rootView = contentView;
        return contentView;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, MeldeRioPlayerFragment.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The whole setup block is skipped when PatchProxy handles it, which leaves presenter and
        // detailParams null for onDestroyView.
        if (!PatchProxy.applyVoidOneRefs(view, this, MeldeRioPlayerFragment.class, "3")) {
            this.presenter = new PresenterV2();
            PhotoDetailContext photoDetailContext = new PhotoDetailContext();
            this.detailParams = photoDetailContext;
            // Stores this fragment in the context, so anything holding the context can reach the
            // fragment.
            photoDetailContext.playerFragment = this;
            Bundle arguments = getArguments();
            String fromBundle = arguments == null ? null : arguments.getString("fromBundle");
            // Every string field follows the same rule: a missing Bundle or missing key becomes an
            // empty string, never null.
            photoDetailContext.fromBundle = fromBundle == null ? "" : fromBundle;
            PhotoDetailContext postIdContext = this.detailParams;
            if (postIdContext != null) {
                Bundle args = getArguments();
                String value = args == null ? null : args.getString("postId");
                postIdContext.postId = value == null ? "" : value;
            }
            PhotoDetailContext photoIdContext = this.detailParams;
            if (photoIdContext != null) {
                Bundle args = getArguments();
                String value = args == null ? null : args.getString("photoId");
                photoIdContext.photoId = value == null ? "" : value;
            }
            PhotoDetailContext expTagContext = this.detailParams;
            if (expTagContext != null) {
                Bundle args = getArguments();
                String value = args == null ? null : args.getString("expTag");
                expTagContext.expTag = value == null ? "" : value;
            }
            PhotoDetailContext sourceUidContext = this.detailParams;
            if (sourceUidContext != null) {
                Bundle args = getArguments();
                String value = args == null ? null : args.getString("sourceUid");
                sourceUidContext.sourceUid = value == null ? "" : value;
            }
            PhotoDetailContext videoTypeContext = this.detailParams;
            if (videoTypeContext != null) {
                Bundle args = getArguments();
                // Only the exact, case-sensitive value post is kept; null, an empty string, POST
                // or any other value becomes rank.
                videoTypeContext.videoType = Intrinsics.areEqual(args == null ? null : args.getString("videoType"), "post") ? "post" : "rank";
            }
            PhotoDetailContext autoOpenCommentContext = this.detailParams;
            if (autoOpenCommentContext != null) {
                Bundle args = getArguments();
                // A null Bundle gives 0, and a Bundle without the key also gives 0 because
                // Bundle.getInt defaults to 0.
                autoOpenCommentContext.autoOpenComment = args == null ? 0 : Integer.valueOf(args.getInt("autoOpenComment"));
            }
            PhotoDetailContext melderioFirstSrcContext = this.detailParams;
            if (melderioFirstSrcContext != null) {
                Bundle args = getArguments();
                String value = args == null ? null : args.getString("melderioFirstSrc");
                melderioFirstSrcContext.melderioFirstSrc = value == null ? "" : value;
            }
            PhotoDetailContext topCommentContext = this.detailParams;
            if (topCommentContext != null) {
                // Same empty-string default as the other fields, written with explicit null
                // checks.
                String topCommentId = "";
                Bundle args = getArguments();
                if (args != null) {
                    String value = args.getString("melderioTopCommentId");
                    if (value != null) {
                        topCommentId = value;
                    }
                }
                topCommentContext.melderioTopCommentId = topCommentId;
            }
            // All children are added to the one group in this order before create or bind is
            // called.
            PresenterV2 presenterForContentLoad = this.presenter;
            if (presenterForContentLoad != null) {
                presenterForContentLoad.add(new ContentLoadPresenter());
            }
            PresenterV2 presenterForContentState = this.presenter;
            if (presenterForContentState != null) {
                presenterForContentState.add(new ContentStatePresenter());
            }
            PresenterV2 presenterForVideoPlay = this.presenter;
            if (presenterForVideoPlay != null) {
                presenterForVideoPlay.add(new MeldeRioPlayerVideoPlayPresenter());
            }
            PresenterV2 presenterForPlayer = this.presenter;
            if (presenterForPlayer != null) {
                presenterForPlayer.add(new MeldeRioPlayerPresenter());
            }
            PresenterV2 presenterForCommentLike = this.presenter;
            if (presenterForCommentLike != null) {
                presenterForCommentLike.add(new CommentLikePresenter());
            }
            PresenterV2 presenterForStatusBar = this.presenter;
            if (presenterForStatusBar != null) {
                presenterForStatusBar.add(new StatusBarPresenter());
            }
            PresenterV2 presenterForPoiCard = this.presenter;
            if (presenterForPoiCard != null) {
                presenterForPoiCard.add(new PoiCardPresenter());
            }
            PresenterV2 presenterForJobCard = this.presenter;
            if (presenterForJobCard != null) {
                presenterForJobCard.add(new JobCardPresenter());
            }
            PresenterV2 presenterForCommentArea = this.presenter;
            if (presenterForCommentArea != null) {
                presenterForCommentArea.add(new CommentAreaPresenter());
            }
            PresenterV2 presenterForTitleBar = this.presenter;
            if (presenterForTitleBar != null) {
                presenterForTitleBar.add(new MeldeRioTitleBarPresenter());
            }
            PresenterV2 presenterForShare = this.presenter;
            if (presenterForShare != null) {
                presenterForShare.add(new SharePresenter());
            }
            PresenterV2 presenterForAuthorInfo = this.presenter;
            if (presenterForAuthorInfo != null) {
                presenterForAuthorInfo.add(new AuthorInfoSyncPresenter());
            }
            // create receives the view first, then bind receives the filled context, after every
            // child has been added and every context field set.
            PresenterV2 presenterToBind = this.presenter;
            if (presenterToBind != null) {
                presenterToBind.create(view);
            }
            PresenterV2 presenterToCreate = this.presenter;
            if (presenterToCreate != null) {
                presenterToCreate.bind(this.detailParams);
            }
        }
    }

    /**
     * Calls super first, then unbind followed by destroy, the reverse of create then bind in
     * onViewCreated. If onViewCreated skipped setup, presenter is null and neither call is made.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, MeldeRioPlayerFragment.class, "4")) {
            return;
        }
        super.onDestroyView();
        PresenterV2 presenterToUnbind = this.presenter;
        if (presenterToUnbind != null) {
            presenterToUnbind.unbind();
        }
        PresenterV2 presenterToDestroy = this.presenter;
        if (presenterToDestroy == null) {
            return;
        }
        presenterToDestroy.destroy();
    }
}
