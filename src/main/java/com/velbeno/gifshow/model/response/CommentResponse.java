package com.velbeno.gifshow.model.response;

import app.model.PendantInfo;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the comment list endpoints (n/comment/list/v2, n/comment/list/hot, ...).
 */
public class CommentResponse {
    /** The pendant of the signed-in user, for the comments that the user writes on this page. */
    @SerializedName("currentUserPendantInfo")
    public PendantInfo mCurrentUserPendantInfo;
}
