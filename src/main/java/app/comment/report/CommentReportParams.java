/*
 * Holds report-related identifiers, source tags and numeric types as plain public fields with no
 * behavior; callers fill them directly and pass the object along as one serializable unit.
 */
package app.comment.report;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.Serializable;

public class CommentReportParams implements Serializable {
    public static final long serialVersionUID = 5542233470049982096L;
    public String mCommentContent;
    public String mCommentId;
    public String mEntrySource;
    public String mExpTag;
    public String mExtraParams;
    public String mGroupId;
    public String mIMSubbiz;
    public String mImReportSource;
    public String mLiveId;
    public String mMessageId;
    public int mMessageType;
    public String mMomentCommentId;
    public String mMomentId;
    public String mMusicId;
    public int mMusicType;
    public String mNegativeSource;
    /**
     * This is the only field that is neither a String nor an int, so serializing a non-null value
     * needs BaseFeed to be serializable.
     */
    public BaseFeed mPhoto;
    public String mPhotoId;
    public String mPreRefer;
    public String mRefer;
    public String mReportSource;
    public String mReportType;
    public String mReportedUserId;
    public int mSource;
    public String mSourceType;
    public String mVoicePartyId;
}
