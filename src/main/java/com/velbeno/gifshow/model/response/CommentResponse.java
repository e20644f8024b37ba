package com.velbeno.gifshow.model.response;

import app.model.PendantInfo;

import com.kuaishou.android.model.mix.QComment;

import java.util.List;

import paging.PageResponse;
import pagination.CursorUtil;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the comment list endpoints (n/comment/list/v2, n/comment/list/hot, ...).
 */
public class CommentResponse implements PageResponse<QComment> {
    /** The next-page cursor; no more pages when CursorUtil says so. */
    @SerializedName("pcursor")
    public String mCursor;

    /** The page's comments. */
    @SerializedName("rootComments")
    public List<QComment> mRootComments;

    /** The pendant of the signed-in user, for the comments that the user writes on this page. */
    @SerializedName("currentUserPendantInfo")
    public PendantInfo mCurrentUserPendantInfo;

    @Override
    public List<QComment> getItems() {
        return mRootComments;
    }

    @Override
    public boolean hasMore() {
        return CursorUtil.hasMore(mCursor);
    }
}
