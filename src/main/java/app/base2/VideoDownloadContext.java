package app.base2;

import com.google.gson.annotations.SerializedName;

/**
 * The markdown body of a markdown message.
 */
public final class VideoDownloadContext {
    @SerializedName("content")
    public final String content;

    public VideoDownloadContext(String content) {
        this.content = content;
    }
}
