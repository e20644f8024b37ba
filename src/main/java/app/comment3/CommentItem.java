package app.comment3;

import ag.c_2;

import java.io.Serializable;

public class CommentItem implements Serializable {

    @c_2("comment_id")
    public String mId;

    @c_2("content")
    public String mContent;

    @c_2("timestamp")
    public long mCreated;

    /**
     * Keep this fixed; changing it breaks reading of instances that were serialized earlier.
     */
    public static final long serialVersionUID = -592791264881802801L;
}
