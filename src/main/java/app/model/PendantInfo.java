package app.model;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/**
 * The avatar pendant of a comment's author: the pendant images shown beside root comments and beside
 * sub comments.
 */
public class PendantInfo implements Serializable {
    @SerializedName("rootCommentPendantUrls")
    public CDNUrl[] mRootCommentPendantUrls;

    @SerializedName("subCommentPendantUrls")
    public CDNUrl[] mSubCommentPendantUrls;
}
