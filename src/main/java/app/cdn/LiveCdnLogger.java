package app.cdn;

/** The CDN logger of a live player: the log type, the photo id and the exp tag its entries carry. */
public class LiveCdnLogger implements CdnLogger {
    public final int type;
    public final long photoId;
    public final String url;
    public final String host;
    public final String expTag;

    public LiveCdnLogger(int type, long photoId, String url, String host, String expTag) {
        this.type = type;
        this.photoId = photoId;
        this.url = url;
        this.host = host;
        this.expTag = expTag;
    }
}
