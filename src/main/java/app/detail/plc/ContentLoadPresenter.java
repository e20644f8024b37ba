/*
 * Loads the detail of one content item when the presenter is bound. It builds a JSON body of the
 * form {"contentIds":[id]} and calls ForumApi: post-type content goes to getFeedDetail and is
 * handled by PhotoResultConsumer and FeedErrorConsumer, while any other content goes to
 * getRankDetail and is handled by FeedDataConsumer and FeedLoadErrorConsumer. Each subscription is
 * registered through addDisposable so that it follows the presenter's lifecycle.
 * PhotoResultConsumer calls back into hasNoCoverUrls to decide whether the loaded photo can be
 * used.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import org.jetbrains.annotations.NotNull;

import app.forum.ForumApi;
import app.feed7.FeedUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import plugin3.ServiceLocator;
import response.ResponseMapper;

public final class ContentLoadPresenter extends MeldeRioBasePresenter {
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @Override
    public void onBind() {
        JsonObject params;
        // When the patch hook reports that it handled the call, the whole bind is skipped,
        // including super.onBind().
        if (PatchProxy.applyVoid(this, ContentLoadPresenter.class, "1")) {
            return;
        }
        super.onBind();
        // Post-type content prefers the post id and falls back to the photo id, and the other
        // branch reverses that order. Either way exactly one id goes into the array, and the
        // fallback is added as returned even if it is empty too.
        if (isPostType()) {
            if (!PatchProxy.applyVoid(this, ContentLoadPresenter.class, "3")) {
                params = new JsonObject();
                JsonArray arrayList = new JsonArray();
                String mostString = getPostId();
                // The flag starts as true, so a null post id counts as empty. For example, a post
                // id of "" and a photo id of "123" send {"contentIds":["123"]}.
                boolean postIdEmpty = true;
                if (mostString != null && mostString.length() != 0) {
                    postIdEmpty = false;
                }
                if (postIdEmpty) {
                    mostString = getPhotoId();
                }
                arrayList.add(mostString);
                params.add("contentIds", arrayList);

                // The API is looked up from ServiceLocator by a numeric key and cast to ForumApi.
                ForumApi forumApi = (ForumApi) ServiceLocator.get(2023987819);
                String loadJsonObjectString = params.toString();
                Intrinsics.checkNotNullExpressionValue(loadJsonObjectString, "jsonObject.toString()");
                //添加订阅
                addDisposable(forumApi.getFeedDetail(loadJsonObjectString).map(new ResponseMapper<>()).subscribe(new PhotoResultConsumer(this), new FeedErrorConsumer(this)));
                return;
            }
            // This return is also reached when the patch hook took the post-type request, so
            // post-type content never falls through to the rank-detail request below.
            return;
        }
        if (!PatchProxy.applyVoid(this, ContentLoadPresenter.class, "2")) {
            params = new JsonObject();
            JsonArray arrayList = new JsonArray();
            String mostString = getPhotoId();
            // This mirrors the post-type branch but checks the photo id first.
            boolean photoIdEmpty = true;
            if (mostString != null && mostString.length() != 0) {
                photoIdEmpty = false;
            }
            if (photoIdEmpty) {
                mostString = getPostId();
            }
            arrayList.add(mostString);
            params.add("contentIds", arrayList);

            ForumApi forumApi = (ForumApi) ServiceLocator.get(2023987819);
            String loadJsonObjectString = params.toString();
            Intrinsics.checkNotNullExpressionValue(loadJsonObjectString, "jsonObject.toString()");
            // Rank-detail responses go to different consumers than feed-detail responses, so the
            // two paths share no result handling.
            addDisposable(forumApi.getRankDetail(loadJsonObjectString).map(new ResponseMapper<>()).subscribe(new FeedDataConsumer(this), new FeedLoadErrorConsumer(this)));
        }
    }

    /**
     * Returns true when the CDN cover urls derived from the photo's entity are null or empty,
     * unless a patch result supplies the answer. qPhoto must be non-null because getEntity() is
     * called on it directly.
     */
    public final boolean hasNoCoverUrls(QPhoto qPhoto) {
        Object patchResult = PatchProxy.applyOneRefs(qPhoto, this, ContentLoadPresenter.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        CDNUrl[] getUrl = FeedUtils.getCdnUrlsFromVideo(qPhoto.getEntity());
        return getUrl == null || getUrl.length == 0;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
