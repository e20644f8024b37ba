/*
 * Holds the mutable state of one photo-detail screen: nullable ids and tags, an optional player
 * fragment, and three PublishSubjects for rank-feed photos, post-detail content and integer data
 * statuses. PhotoDetailProvider registers one accessor per field. The two tag lookups hand out a
 * PhotoDetailProvider for the tag "provider".
 */
package photo.detail.provider;

import com.kwai.llmerchant.player.MeldeRioPlayerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import app.content.model.Content;

import io.reactivex.subjects.PublishSubject;

import service.registry.TagLookup;

public final class PhotoDetailContext implements TagLookup {
    @Nullable
    public String photoId;
    @Nullable
    public String postId;
    @Nullable
    public String expTag;
    @Nullable
    public String sourceUid;
    @Nullable
    public String fromBundle;
    @Nullable
    public String videoType;
    @Nullable
    public Integer autoOpenComment;
    @Nullable
    public String melderioTopCommentId;
    @Nullable
    public String melderioFirstSrc;
    @Nullable
    public MeldeRioPlayerFragment playerFragment;
    @NotNull
    public PublishSubject<QPhoto> rankFeedPublisher;
    @NotNull
    public PublishSubject<Content> postDetailPublisher;
    @NotNull
    public PublishSubject<Integer> dataStatusPublisher;

    public PhotoDetailContext() {
        // When the patch hook returns true, the constructor stops here, and the three publishers
        // stay null.
        if (PatchProxy.applyVoid(this, PhotoDetailContext.class, "1")) {
            return;
        }
        // A PublishSubject delivers only the items emitted after a subscriber attaches, so
        // observers must subscribe before values are pushed.
        PublishSubject<QPhoto> rankFeed = PublishSubject.create();
        NullChecks.checkExpressionNotNull(rankFeed, "create()");
        this.rankFeedPublisher = rankFeed;
        PublishSubject<Content> postDetail = PublishSubject.create();
        NullChecks.checkExpressionNotNull(postDetail, "create()");
        this.postDetailPublisher = postDetail;
        PublishSubject<Integer> dataStatus = PublishSubject.create();
        NullChecks.checkExpressionNotNull(dataStatus, "create()");
        this.dataStatusPublisher = dataStatus;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object edit = PatchProxy.applyOneRefs(tag, this, PhotoDetailContext.class, "3");
        if (edit != PatchProxyResult.class) {
            return (Map) edit;
        }

        HashMap<Class, Object> map = new HashMap<>();
        // A null tag throws NullPointerException here. Every call builds a new provider, and any
        // other tag yields a single entry whose value is null.
        if (tag.equals("provider")) {
            map.put(PhotoDetailContext.class, new PhotoDetailProvider());
        } else {
            map.put(PhotoDetailContext.class, null);
        }
        return map;
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object edit = PatchProxy.applyOneRefs(tag, this, PhotoDetailContext.class, "2");
        if (edit != PatchProxyResult.class) {
            return edit;
        }

        // The same rule in single-object form: "provider" gives a fresh PhotoDetailProvider, and
        // any other tag gives null.
        if (tag.equals("provider")) {
            return new PhotoDetailProvider();
        }
        return null;
    }
}
