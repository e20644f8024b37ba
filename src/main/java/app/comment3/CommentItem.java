/*
 * Serializable holder for one comment, filled by Gson from the JSON keys comment_id, content and
 * timestamp.
 */
package app.comment3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentItem implements Serializable {

    @SerializedName("comment_id")
    public String mId;

    @SerializedName("content")
    public String mContent;

    @SerializedName("timestamp")
    public long mCreated;

    public static final long serialVersionUID = -592791264881802801L;
}
