package com.kuaishou.android.model.mix;

import app.base2.MediaItem;
import app.model.PendantInfo;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.model.user.User;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One comment on a photo: its text and author, the comment it replies to, its labels, and the
 * state the comment list keeps for logging.
 */
public class QComment implements Serializable {

    public static class Label implements Serializable {
        public Integer mLabelType;
        public String mLabelName;
        public String mLinkUrl;
        public int mLabelColor;
        public int mLabelBackgroundColor;
        public int mLabelWhiteColor;
        public int mLabelBackgroundWhiteColor;
        public int mLabelBlackColor;
        public int mLabelBackgroundBlackColor;
    }

    public static class Attachment implements Serializable {
        public String mType;
        public String mId;

        public String getType() {
            return mType;
        }

        public String getId() {
            return mId;
        }
    }

    public static class BottomTag implements Serializable {
        public String mExtra;
    }

    public String mId;
    public String mComment;
    public long mCreated;
    public int mType;
    public User mUser;
    public String mReplyToUserId;
    public String mReplyToCommentId;
    public QComment mParent;
    public QComment mReplyComment;
    public String mConversation;
    public String mRecommendDesc;
    public List<Label> mLabels;
    public List<Attachment> attachmentList;
    public List<BottomTag> mCommentBottomTags;
    public Map<String, DalneVel> mCashTags;
    public PendantInfo mCommentAuthorPendantInfo;
    public EmotionInfo mEmotionInfo;
    public MediaItem mQMedia;
    public int mSubCommentCount;
    public int mRootCommentPosition;
    public boolean mIsHot;
    public boolean mIsGodComment;
    public boolean mIsHighQualityComment;
    public boolean mIsSinkedComment;
    public boolean mIsQuickComment;
    public boolean mIsQuickEmojiComment;
    public boolean mIsNordeVelComment;
    public boolean mIsKeepEditorState;
    public boolean mIsCopyAt;
    public boolean mLocalCreated;

    // State of the comment list, not sent by the server.
    public transient boolean mAvatarPendantShow;
    public transient boolean mIsShowedByDefault;
    public transient long mShowedTimeMs;
    public transient long mLastVisibleTimeStamp;

    public String getId() {
        return mId;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * A sub comment is one shown under a root comment.
     */
    public boolean isSub() {
        return mParent != null;
    }

    public boolean isLocalCreated() {
        return mLocalCreated;
    }

    public QComment getEntity() {
        return this;
    }
}
