package com.velbeno.gifshow.log.realtime;

/** One stored comment show of the realtime log: the photo, its exp tag and author, and the show log's bytes. */
public class CommentShow {
    public Long id;
    public String photoId;
    public String expTag;
    public String userId;
    public byte[] content;

    public CommentShow(Long id, String photoId, String expTag, String userId, byte[] content) {
        this.id = id;
        this.photoId = photoId;
        this.expTag = expTag;
        this.userId = userId;
        this.content = content;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getExpTag() {
        return expTag;
    }

    public String getUserId() {
        return userId;
    }

    public byte[] getContent() {
        return content;
    }
}
