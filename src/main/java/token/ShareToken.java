package token;

/**
 * A share token from the token service: the message to share and the download hint that follows it.
 */
public class ShareToken {
    public String mShareMessage;
    public String mDownloadMessage;
}
