/*
 * Builds the ClientContent.ContentPackage used to log a comment. It pairs a photo package for the
 * current QPhoto with a CommentPackage filled from the QComment: visible time, ids, labels, author
 * verification, list position, god/hot marks and a JSON blob of server params. At nearly every
 * step PatchProxy is asked first, and its answer is used whenever it is not the PatchProxyResult
 * class sentinel; otherwise the local logic runs. The builder's own fields shape every package it
 * builds, so set godEnabled, commentTab and the CommentConfig before building.
 */
package app.comment.panel;

import android.os.SystemClock;
import android.text.TextUtils;

import com.kuaishou.android.model.mix.DalneVel;
import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.log.CommentLogDefaults;
import com.velbeno.gifshow.entity.QPhoto;

import commentexp.CommentExperimentConfig;

import app.base2.JsonBuilder;

import com.google.common.base.Supplier;
import supplier.SupplierUtils;

import util.CollectionUtils;
import util.text2.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.feed7.PhotoPackageFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论日志构造器,用于把所有构造评论日志统一入口
 */
public class CommentLogBuilder {
    public CommentConfig commentConfig;
    public QPhoto photo;
    public long lastShowTime;
    public boolean isSubMode;
    public Supplier<Map<String, String>> extraParams;
    public boolean isLiveMode;
    /**
     * Copied into the comment package only when non-empty, so a null or empty tab leaves that
     * field untouched.
     */
    public String commentTab;
    /**
     * When false, the god flag is always logged as false, whatever the comment says.
     */
    public boolean godEnabled;

    public boolean autoLoad;
    public boolean isRecent;
    public String source;

    /**
     * Not auto-loaded, not recent, with the FEATURED source.
     */
    public CommentLogBuilder(QPhoto photo) {
        this(photo, false, false);
    }

    public CommentLogBuilder(QPhoto photo, boolean autoLoad, boolean isRecent) {
        this(photo, autoLoad, isRecent, "FEATURED");
    }

    /**
     * If PatchProxy reports that it handled construction, the constructor returns before any field
     * below is assigned.
     */
    public CommentLogBuilder(QPhoto photo, boolean autoLoad, boolean isRecent, String source) {
        if (PatchProxy.isSupport(CommentLogBuilder.class)
                && PatchProxy.applyVoidFourRefs(photo, autoLoad, isRecent, source, this, CommentLogBuilder.class, "1")) {
            return;
        }
        // God flags are logged by default unless a caller clears this.
        this.godEnabled = true;
        this.extraParams = SupplierUtils.wrap(CommentLogDefaults.DEFAULT);
        this.photo = photo;
        this.autoLoad = autoLoad;
        this.isRecent = isRecent;
        this.source = source;
    }

    public void setCommentConfig(CommentConfig commentConfig) {
        // Read during building to choose show_position and is_dialogue_button; when it is null,
        // COMMENT_PANEL and false are logged.
        this.commentConfig = commentConfig;
    }

    /**
     * Entry point for a comment that is not expanded; parentId becomes the package's
     * replyIdentity.
     */
    public ClientContent.ContentPackage buildContentPackage(QComment comment, String parentId) {
        Object patchedResult = PatchProxy.applyTwoRefs(comment, parentId, this, CommentLogBuilder.class, "5");
        if (patchedResult != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) patchedResult;
        }
        return buildContentPackage(comment, parentId, false);
    }

    /**
     * Has an effect only when PatchProxy supports this class. The primitive imageCount is boxed so
     * that all five arguments fit in one Object array.
     */
    public void reportCommentShown(QComment comment, int imageCount, String triggerId, String position, Object object) {
        if (PatchProxy.isSupport(CommentLogBuilder.class)) {
            PatchProxy.applyVoid(new Object[]{comment, Integer.valueOf(imageCount), triggerId, position, object}, this, CommentLogBuilder.class, "2");
        }
    }

    /**
     * Assembles the package one field at a time. Each step that PatchProxy can take over uses the
     * patched value in place of the local computation.
     */
    private ClientContent.ContentPackage buildContentPackage(QComment comment, String parentId, boolean isExpand) {
        Object patchedResult = PatchProxy.applyObjectObjectBoolean(CommentLogBuilder.class, "6", this, comment,
                parentId, isExpand);
        if (patchedResult != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) patchedResult;
        }
        // A missing comment or photo yields an empty package rather than null, so callers always
        // get something to log.
        if (comment == null || photo == null) {
            return new ClientContent.ContentPackage();
        }
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        Object patchedPhotoPackage = PatchProxy.apply(this, CommentLogBuilder.class, "7");
        contentPackage.photoPackage = patchedPhotoPackage != PatchProxyResult.class
                ? (ClientContent.PhotoPackage) patchedPhotoPackage
                : PhotoPackageFactory.buildPhotoPackageForFeed(photo.mEntity);
        // When a patched comment package is available, the method returns here with only the photo
        // and comment packages set, and none of the steps below run.
        if (PatchProxy.isSupport(CommentLogBuilder.class)) {
            Object patchedCommentPackage = PatchProxy.applyFourRefs(
                    comment, parentId, Boolean.valueOf(isExpand), Boolean.FALSE, this, CommentLogBuilder.class, "9");
            if (patchedCommentPackage != PatchProxyResult.class) {
                contentPackage.commentPackage = (ClientContent.CommentPackage) patchedCommentPackage;
                return contentPackage;
            }
        }
        // Visible time is the stored total plus the span since the comment last became visible.
        // For example, 3000 ms stored, visible since 10000, and elapsedRealtime at 12500 give
        // 5500. A timestamp of 0 or less adds nothing.
        long showTimeMs = comment.mShowedTimeMs;
        if (comment.mLastVisibleTimeStamp > 0) {
            showTimeMs += SystemClock.elapsedRealtime() - comment.mLastVisibleTimeStamp;
        }
        contentPackage.commentPackage = new ClientContent.CommentPackage();
        contentPackage.commentPackage.showLength = showTimeMs;
        contentPackage.commentPackage.isFirstShow = comment.mIsShowedByDefault;
        contentPackage.commentPackage.identity = StringUtils.toSafeString(comment.getId());
        contentPackage.commentPackage.replyAuthorId = StringUtils.toSafeString(comment.mReplyToUserId);
        contentPackage.commentPackage.replyIdentity = StringUtils.toSafeString(parentId);
        contentPackage.commentPackage.pasted = false;
        String tagType;
        Object patchedTagType = PatchProxy.applyTwoRefs(photo, comment, null, HotCommentExperiment.class, "5");
        if (patchedTagType != PatchProxyResult.class) {
            tagType = (String) patchedTagType;
        } else {
            // Label types are joined with commas and the trailing comma is dropped. For example,
            // types 3 and 7 give "3,7", and an author's comment with those labels becomes
            // "3,7,99".
            StringBuilder builder = new StringBuilder();
            if (comment.mLabels != null && comment.mLabels.size() > 0) {
                for (QComment.Label label : comment.mLabels) {
                    builder.append(label.mLabelType);
                    builder.append(',');
                }
                builder.deleteCharAt(builder.length() - 1);
            }
            // 99 表示作者本人的评论
            if (photo != null && comment.getUser() != null && photo.getUser() != null
                    && comment.getUser().getId().equals(photo.getUser().getId())) {
                // A comma is added only when labels came before, so an author's comment with no
                // labels logs just "99".
                if (builder.length() != 0) {
                    builder.append(',');
                }
                builder.append(99);
            }
            tagType = builder.toString();
        }
        contentPackage.commentPackage.tagType = StringUtils.toSafeString(tagType);
        contentPackage.commentPackage.isHeadPendant = comment.mAvatarPendantShow;
        User user = comment.getUser();
        if (user != null) {
            contentPackage.commentPackage.authorId = StringUtils.toSafeString(user.getId());
            if (user.mVerifiedDetail != null) {
                String verifyType = null;
                // Only icon types 1, 2 and 3 map to a string. Any other type leaves authorHeadInfo
                // unset.
                if (user.mVerifiedDetail.mIconType == 1) {
                    verifyType = "orange_v";
                } else if (user.mVerifiedDetail.mIconType == 2) {
                    verifyType = "bule_v";
                } else if (user.mVerifiedDetail.mIconType == 3) {
                    verifyType = "music";
                }
                if (verifyType != null) {
                    contentPackage.commentPackage.authorHeadInfo = verifyType;
                }
            }
        }
        contentPackage.commentPackage.hot = comment.mIsHot;
        contentPackage.commentPackage.childComment = comment.isSub();
        // The logged index is 1-based. A reply reports its parent's root position + 1, so replies
        // share their root's index, and only root comments log childCommentCount. A reply must
        // therefore have a non-null mParent.
        if (comment.isSub()) {
            contentPackage.commentPackage.index = comment.mParent.mRootCommentPosition + 1;
        } else {
            contentPackage.commentPackage.childCommentCount = comment.mSubCommentCount;
            contentPackage.commentPackage.index = comment.mRootCommentPosition + 1;
        }
        if (godEnabled) {
            contentPackage.commentPackage.god = comment.mIsGodComment;
        }
        // Only the first attachment counts, and only if its type is PICTURE. A null id is logged
        // as an empty string.
        if (comment.attachmentList != null && !comment.attachmentList.isEmpty() && comment.attachmentList.get(0) != null && "PICTURE".equals(comment.attachmentList.get(0).getType())) {
            contentPackage.commentPackage.pictureId = comment.attachmentList.get(0).getId() == null ? "" : comment.attachmentList.get(0).getId();
        }
        // The final god value is true only when godEnabled and mIsGodComment are both true.
        contentPackage.commentPackage.god = godEnabled && comment.mIsGodComment;
        String commentMark;
        Object patchedCommentMark = PatchProxy.applyOneRefs(comment, null, HotCommentExperiment.class, "7");
        if (patchedCommentMark != PatchProxyResult.class) {
            commentMark = (String) patchedCommentMark;
        } else {
            // God comments get a mark only while the thanosHotComment experiment is on. Mark type
            // 2 gives HOT, but only if the comment is also hot; mark type 1 gives GOD. For
            // example, a god comment that is not hot, with type 2, logs "". Non-god comments
            // flagged high quality log HIGH_QUALITY.
            boolean isGodComment = comment.mIsGodComment;
            if (isGodComment && HotCommentExperiment.thanosHotCommentEnabled) {
                if (CommentExperimentConfig.getGodCommentMarkType() == 2 && comment.mIsHot) {
                    commentMark = "HOT";
                } else if (CommentExperimentConfig.getGodCommentMarkType() == 1 && comment.mIsGodComment) {
                    commentMark = "GOD";
                } else {
                    commentMark = "";
                }
            } else if (!isGodComment && comment.mIsHighQualityComment) {
                commentMark = "HIGH_QUALITY";
            } else {
                commentMark = "";
            }
        }
        contentPackage.commentPackage.commentMark = commentMark;
        String userLabel;
        Object patchedUserLabel = PatchProxy.applyTwoRefs(photo, comment, null, HotCommentExperiment.class, "6");
        if (patchedUserLabel != PatchProxyResult.class) {
            userLabel = (String) patchedUserLabel;
        } else {
            // Label names are joined with "&", and a fixed author label is added when the
            // commenter's id equals the photo author's id. So an author's comment with two labels
            // logs three entries.
            List<Object> labelNames = new ArrayList<>();
            if (!CollectionUtils.isEmpty(comment.mLabels)) {
                for (QComment.Label label : comment.mLabels) {
                    labelNames.add(label.mLabelName);
                }
            }
            if (photo != null && comment.getUser() != null && photo.getUser() != null
                    && comment.getUser().getId().equals(photo.getUser().getId())) {
                labelNames.add("\u4f5c\u8005");
            }
            userLabel = TextUtils.join("&", labelNames);
        }
        contentPackage.commentPackage.commentUserLabel = StringUtils.toSafeString(userLabel);
        // getEntity() must be non-null here, because mIsSinkedComment is read from it without a
        // check.
        contentPackage.commentPackage.downComment = comment.getEntity().mIsSinkedComment;
        contentPackage.commentPackage.ifHaveReplyButton = true;
        CommentConfig config = this.commentConfig;
        // The server-params block runs only when PatchProxy did not fill the package itself. Its
        // result is the JSON built by the steps below, which replaces severParams.
        if (!PatchProxy.applyVoidThreeRefs(contentPackage.commentPackage, comment, config, null,
                HotCommentExperiment.class, "1")) {
            JsonBuilder severParams = JsonBuilder.create();
            // The ternary avoids dereferencing a null parent. father_comment_id is written only
            // for replies whose parent id is non-empty.
            if (!StringUtils.isEmpty(comment.mParent != null ? comment.mParent.mId : "")) {
                severParams.addString("father_comment_id", comment.mParent.mId);
            }
            // DIALOGUE_PANEL is logged only when the config enables sub-browse mode. A missing
            // config or page-list config falls back to COMMENT_PANEL.
            boolean subBrowseMode = config != null && config.mPageListConfig != null
                    && config.mPageListConfig.mEnableSubBrowseMode;
            severParams.addString("show_position", subBrowseMode ? "DIALOGUE_PANEL" : "COMMENT_PANEL");
            // True only when the comment carries a conversation and the config enables
            // conversations.
            severParams.addBoolean("is_dialogue_button",
                    !StringUtils.isEmpty(comment.mConversation) && config != null && config.mEnableConversation);
            if (!PatchProxy.applyVoidTwoRefs(comment, severParams, null, HotCommentExperiment.class, "2")) {
                // Only the first bottom tag is considered, and only when its extra is non-empty.
                if (comment.mCommentBottomTags != null && !comment.mCommentBottomTags.isEmpty()
                        && comment.mCommentBottomTags.get(0) != null
                        && !StringUtils.isEmpty(comment.mCommentBottomTags.get(0).mExtra)) {
                    severParams.addString("comment_bottom_tag", comment.mCommentBottomTags.get(0).mExtra);
                }
            }
            if (!PatchProxy.applyVoidTwoRefs(comment, severParams, null, HotCommentExperiment.class, "3")) {
                // Each value in mCashTags becomes a JSON object holding tag_id plus every pair
                // from its tack map. The map's own keys are not logged, and a tack key named
                // tag_id replaces the id. The array is stored as a string under tag_list.
                if (comment.mCashTags != null && !comment.mCashTags.isEmpty()) {
                    Map<String, DalneVel> cashTags = comment.mCashTags;
                    String tagList;
                    Object patchedTagList = PatchProxy.applyOneRefs(cashTags, null, HotCommentExperiment.class, "4");
                    if (patchedTagList != PatchProxyResult.class) {
                        tagList = (String) patchedTagList;
                    } else {
                        JsonArray tagArray = new JsonArray();
                        for (DalneVel tag : cashTags.values()) {
                            JsonObject tagObject = new JsonObject();
                            tagObject.addProperty("tag_id", tag.mId);
                            if (tag.tack != null) {
                                for (String key : tag.tack.keySet()) {
                                    tagObject.addProperty(key, tag.tack.get(key));
                                }
                            }
                            tagArray.add(tagObject);
                        }
                        tagList = tagArray.toString();
                    }
                    severParams.addString("tag_list", tagList);
                }
            }
            contentPackage.commentPackage.severParams = severParams.build();
        }
        if (!StringUtils.isEmpty(this.commentTab)) {
            contentPackage.commentPackage.commentTab = this.commentTab;
        }
        return contentPackage;
    }
}
