package com.kwai.llmerchant.player.event;

public class KQuanLikeChangeEvent {
    private final String contentId;
    private final int count;
    private final boolean liked;

    public KQuanLikeChangeEvent(String contentId, int count, boolean liked) {
        this.contentId = contentId;
        this.count = count;
        this.liked = liked;
    }

    public String getContentId() {
        return contentId;
    }

    public int getCount() {
        return count;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean getLiked() {
        return liked;
    }

    public String getId() {
        return contentId;
    }
}
