package com.velbeno.gifshow.comment;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;

/**
 * What a comment page is opened with; mComment is the comment to bring into view.
 */
public class CommentParams implements Serializable {
    public QComment mComment;
    public QPhoto mQPhoto;

    /** A new params object on the same photo and comment, so that setting one does not set the other. */
    public CommentParams copy() {
        CommentParams params = new CommentParams();
        params.mComment = mComment;
        params.mQPhoto = mQPhoto;
        return params;
    }
}
