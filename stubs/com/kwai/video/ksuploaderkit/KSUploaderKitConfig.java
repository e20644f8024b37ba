// Stands in for the Kwai uploader kit's upload config: the files to upload, one token each, and the upload server.
package com.kwai.video.ksuploaderkit;

public class KSUploaderKitConfig {
    public final String[] tokens;
    public final String[] filePaths;
    /** What the kit's caller adds to the upload; the app passes none. */
    public final Object extraInfo;
    public String serverHost;

    public KSUploaderKitConfig(String[] tokens, String[] filePaths, Object extraInfo) {
        this.tokens = tokens;
        this.filePaths = filePaths;
        this.extraInfo = extraInfo;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }
}
