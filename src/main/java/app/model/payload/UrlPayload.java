/*
 * ValueHolder with a final url, code and timestamp; the url field holds StringUtils.encode(url)
 * rather than the raw argument.
 */
package app.model.payload;

import util.text2.StringUtils;

/**
 * url
 */
public class UrlPayload extends ValueHolder {
    public final String url;
    public final int code;
    public final long timestamp;

    public UrlPayload(String url, int code, long timestamp) {
        this.url = StringUtils.encode(url);
        this.code = code;
        this.timestamp = timestamp;
    }

}
