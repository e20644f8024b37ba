/*
 * Immutable record of a URL, an int code and a millisecond timestamp, each set once by the
 * constructor.
 */
package app.net;

public class RequestMeta {
    public final String url;
    public final int code;
    public final long timestampMs;

    public RequestMeta(String url, int code, long timestampMs) {
        this.url = url;
        this.code = code;
        this.timestampMs = timestampMs;
    }
}
