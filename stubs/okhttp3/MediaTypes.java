// Stand-in for a media-type constants holder next to OkHttp: the JSON type with UTF-8, and raw bytes.
package okhttp3;

public final class MediaTypes {
    public static final MediaType JSON_UTF_8 = MediaType.get("application/json; charset=utf-8");
    public static final MediaType BINARY = MediaType.get("application/octet-stream");
}
