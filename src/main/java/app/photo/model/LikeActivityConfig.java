/*
 * Holds like-activity settings read by Gson: a resource id and four feature switches. The boolean
 * fields stay false when their keys are missing.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LikeActivityConfig implements Serializable {
    public static final long serialVersionUID = -5650715018571352105L;

    @SerializedName("likeActivityResourceId")
    public String mLikeActivityResourceId;
    @SerializedName("disable61ActivityAnimation")
    public boolean mDisable61ActivityAnimation;
    @SerializedName("disableCommentLikeAnimation")
    public boolean mDisableCommentLikeAnimation;
    @SerializedName("enablePlayerPanel")
    public boolean mEnablePlayerPanel;
    @SerializedName("enablePictureCommentForPhoto")
    public boolean mEnablePictureCommentForPhoto;
}
