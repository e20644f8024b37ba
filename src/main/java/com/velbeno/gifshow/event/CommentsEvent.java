package com.velbeno.gifshow.event;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Posted on the EventBus when a photo's comments change; mActivityHash names the page it came from.
 */
public class CommentsEvent {
    public final int mActivityHash;
    public final QPhoto mPhoto;
    public final QComment mComment;
    public final Operation mOperation;

    public enum Operation {
        UPDATE
    }

    public CommentsEvent(int activityHash, QPhoto photo, QComment comment, Operation operation) {
        mActivityHash = activityHash;
        mPhoto = photo;
        mComment = comment;
        mOperation = operation;
    }
}
