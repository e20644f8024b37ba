/*
 * Shared state for the MeldeRio detail presenters, where the injected Rx subjects link presenters
 * to each other: for example, FeedDataConsumer pushes a photo into rankFeedPublisher and
 * MeldeRioTitleBarPresenter subscribes to it. The type checks compare videoType against fixed
 * strings. doInject must run before onBind, or every getter returns null.
 */
package app.detail.plc;

import com.kwai.llmerchant.player.MeldeRioPlayerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import app.content.model.Content;
import io.reactivex.subjects.PublishSubject;

/**
 * Base for the MeldeRio detail presenters. doInject fills the shared fields below, and subclasses
 * read them through the final getters.
 */
public abstract class MeldeRioBasePresenter extends PresenterV2 {
    /**
     * Injected under "autoOpenComment"; it has no getter here, so subclasses read the field
     * directly.
     */
    @Nullable
    public Integer autoOpenComment;
    /**
     * Carries integer load statuses; the feed consumers emit 1, 2 or 3 on it.
     */
    @Nullable
    public PublishSubject<Integer> dataStatusPublisher;
    @Nullable
    public String expTag;
    @Nullable
    public String fromBundle;
    @Nullable
    public String melderioFirstSrc;
    @Nullable
    public String melderioTopCommentId;
    @Nullable
    public String photoId;
    @Nullable
    public MeldeRioPlayerFragment playerFragment;
    @Nullable
    public String postId;
    @Nullable
    public PublishSubject<Content> postDetailPublisher;
    /**
     * Receives the first rank photo; it is filled through injectOptional, like
     * postDetailPublisher.
     */
    @Nullable
    public PublishSubject<QPhoto> rankFeedPublisher;
    @Nullable
    public String sourceUid;
    /**
     * Compared against "rank" and "post" by isRankType and isPostType.
     */
    @Nullable
    public String videoType;

    @Nullable
    public final PublishSubject<Integer> getDataStatusPublisher() {
        return this.dataStatusPublisher;
    }

    @Nullable
    public final String getExpTag() {
        return this.expTag;
    }

    @Nullable
    public final String getFromBundle() {
        return this.fromBundle;
    }

    @Nullable
    public final String getMeldeRioFirstSrc() {
        return this.melderioFirstSrc;
    }

    @Nullable
    public final PublishSubject<Content> getPostDetailPublisher() {
        return this.postDetailPublisher;
    }

    @Nullable
    public final String getPostId() {
        return this.postId;
    }

    @Nullable
    public final MeldeRioPlayerFragment getPlayerFragment() {
        return this.playerFragment;
    }

    @Nullable
    public final String getPhotoId() {
        return this.photoId;
    }

    @Nullable
    public final PublishSubject<QPhoto> getRankFeedPublisher() {
        return this.rankFeedPublisher;
    }

    @Nullable
    public final String getSourceUid() {
        return this.sourceUid;
    }

    /**
     * True only when videoType equals "rank", unless PatchProxy.apply returns a Boolean to use
     * instead. A videoType of "post" gives false here and true from isPostType, and any other
     * value gives false from both.
     */
    public final boolean isRankType() {
        Object apply = PatchProxy.apply(this, MeldeRioBasePresenter.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return NullChecks.areEqual(this.videoType, "rank");
    }

    public final boolean isPostType() {
        Object apply = PatchProxy.apply(this, MeldeRioBasePresenter.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return NullChecks.areEqual(this.videoType, "post");
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, MeldeRioBasePresenter.class, "2")) {
            // Each cast assumes the injected object has the named type; a mismatch throws
            // ClassCastException when doInject runs.
            this.autoOpenComment = (Integer) inject("autoOpenComment");
            this.playerFragment = (MeldeRioPlayerFragment) inject("playerFragment");
            this.sourceUid = (String) inject("sourceUid");
            this.fromBundle = (String) inject("fromBundle");
            this.expTag = (String) inject("expTag");
            this.photoId = (String) inject("photoId");
            this.postId = (String) inject("postId");
            this.videoType = (String) inject("videoType");
            this.melderioFirstSrc = (String) inject("melderioFirstSrc");
            this.melderioTopCommentId = (String) inject("melderioTopCommentId");
            // The two optional publishers are the only keys read with injectOptional;
            // dataStatusPublisher is read with inject, like the rest.
            this.rankFeedPublisher = (PublishSubject) injectOptional("rankFeedPublisher");
            this.postDetailPublisher = (PublishSubject) injectOptional("postDetailPublisher");
            this.dataStatusPublisher = (PublishSubject) inject("dataStatusPublisher");
        }
    }

    @Override
    public void onBind() {
        // Holds no binding logic of its own; subclasses call it first from their onBind.
        PatchProxy.applyVoid(this, MeldeRioBasePresenter.class, "1");
    }
}
