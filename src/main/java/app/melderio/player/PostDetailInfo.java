package app.melderio.player;

/**
 * The author and photo of the post on show, kept for the web pages through the tool bridge.
 */
public final class PostDetailInfo {
    public final String authorId;
    public final String photoId;

    public PostDetailInfo(String authorId, String photoId) {
        this.authorId = authorId;
        this.photoId = photoId;
    }
}
