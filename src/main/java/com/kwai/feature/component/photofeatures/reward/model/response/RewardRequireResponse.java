package com.kwai.feature.component.photofeatures.reward.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.comment3.CommentItem;

/**
 * Answer to a reward: the comment the server posted for it, if any.
 */
public class RewardRequireResponse implements Serializable {
    @SerializedName("commentInfo")
    public CommentItem mCommentInfo;
}
