/*
 * Describes a follow request assembled through FollowRequestBuilder: the builder constructor seeds
 * defaults around a user and bizId, callers change its public fields or chained setters, and build
 * copies every value into a new FollowRequest that owns separate parameter and header maps.
 * reportKeys is a separate static list of parameter names.
 */
package app.relation;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowRequest {

    public User user;
    public String bizId;
    public String source;
    public String referer;
    public String expTag;
    public String pageRef;
    public String actRef;
    public String followSource;
    public String followPlatform;
    public int followType;
    public boolean needConfirm;
    public String rnBundleId;
    public String renbeTorName;
    public boolean isFromPhoto;
    public String activityId;
    public String pinnedIds;
    public String photoInfo;
    public QPhoto photo;
    public int titleResId;
    public String recoCacheKey;
    public String lastModified;
    public FollowLogParams logCtx;
    public boolean isSilent;
    public String actionParams;
    public boolean isBatch;
    public Map<String, String> extraHeaders;
    public Map<String, String> extraParams;

    public FollowRequest(FollowRequestBuilder builder) {
        // When PatchProxy handles the call the constructor returns here, leaving every field, both
        // maps included, null, zero or false.
        if (PatchProxy.applyVoidOneRefs(builder, this, FollowRequest.class, "1")) {
            return;
        }
        // Fresh maps filled by putAll keep later changes to the builder's maps from reaching this
        // request; the builder maps must be non-null, as its constructor makes them.
        extraParams = new HashMap<>();
        extraHeaders = new HashMap<>();
        user = builder.user;
        bizId = builder.bizId;
        source = builder.source;
        referer = builder.referer;
        expTag = builder.expTag;
        pageRef = builder.pageRef;
        actRef = builder.actRef;
        followSource = builder.followSource;
        followPlatform = builder.followPlatform;
        followType = builder.followType;
        needConfirm = builder.needConfirm;
        isFromPhoto = builder.isFromPhoto;
        // rnBundleId is filled from the builder's h5PageUrl; the builder has no rnBundleId field.
        rnBundleId = builder.h5PageUrl;
        renbeTorName = builder.renbeTorName;
        activityId = builder.activityId;
        pinnedIds = builder.pinnedIds;
        photoInfo = builder.photoInfo;
        photo = builder.photo;
        titleResId = builder.titleResId;
        recoCacheKey = builder.recoCacheKey;
        lastModified = builder.lastModified;
        logCtx = builder.logCtx;
        // isSilent takes the builder's silent field.
        isSilent = builder.silent;
        actionParams = builder.actionParams;
        isBatch = builder.isBatch;
        extraParams.putAll(builder.extraParams);
        extraHeaders.putAll(builder.extraHeaders);
    }

    /**
     * Fixed-size list from Arrays.asList: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> reportKeys = Arrays.asList(
            "touid",
            "ftype",
            "act_ref",
            "page_ref",
            "referer",
            "exp_tag0",
            "exp_tag",
            "expTagList",
            "photoinfo",
            "followSource",
            "followPlatform",
            "h5_page_url",
            "activity_id",
            "RNBundleId",
            "h5_bridge_name",
            "ActionReportParams");

    /**
     * Fields are public so callers may set them directly; only followPlatform and needConfirm have
     * chained setters.
     */
    public static class FollowRequestBuilder {

        public User user;
        public String bizId;
        public String source;
        public String referer;
        public String expTag;
        public String pageRef;
        public String actRef;
        public String followSource;
        public String followPlatform;
        public int followType;
        public boolean needConfirm;
        public boolean isFromPhoto;
        public QPhoto photo;
        public String h5PageUrl;
        public String renbeTorName;
        public String activityId;
        public String pinnedIds;
        public String photoInfo;
        public int titleResId;
        public String recoCacheKey;
        public String lastModified;
        public FollowLogParams logCtx;
        public boolean silent;
        public String actionParams;
        public boolean isBatch;
        public Map<String, String> extraHeaders;
        public Map<String, String> extraParams;

        public FollowRequestBuilder(User user, String bizId) {
            // Returns before any default is set when PatchProxy handles the call.
            if (PatchProxy.applyVoidTwoRefs(user, bizId, this, FollowRequestBuilder.class, "1")) {
                return;
            }
            // String fields default to "" so an unset value is empty rather than null;
            // followPlatform instead starts null, photo and logCtx stay null, and needConfirm,
            // isFromPhoto and isBatch keep Java's default false.
            source = "";
            referer = "";
            expTag = "";
            pageRef = "";
            actRef = "";
            followSource = "";
            followPlatform = null;
            followType = 0;
            h5PageUrl = "";
            renbeTorName = "";
            activityId = "";
            pinnedIds = "";
            recoCacheKey = "";
            photoInfo = "";
            // Default title resource ID, kept unless a caller overwrites titleResId.
            titleResId = 2131755533;
            lastModified = "";

            // Both maps start empty and non-null, which the FollowRequest constructor's putAll
            // relies on.
            extraParams = new HashMap<>();
            extraHeaders = new HashMap<>();
            actionParams = "";
            silent = false;
            this.user = user;
            this.bizId = bizId;
        }

        public FollowRequestBuilder setFollowPlatform(String followPlatform) {
            this.followPlatform = followPlatform;
            return this;
        }

        public FollowRequestBuilder setNeedConfirm(boolean needConfirm) {
            this.needConfirm = needConfirm;
            return this;
        }

        public FollowRequest build() {
            Object result = PatchProxy.apply(this, FollowRequestBuilder.class, "5");
            // PatchProxyResult.class marks that nothing overrode the call; any other result is
            // cast and returned in place of a new request.
            return result == PatchProxyResult.class ? new FollowRequest(this) : (FollowRequest) result;
        }
    }
}
