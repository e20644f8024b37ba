/*
 * Describes a download in three steps. Callers fill a DownloadBuilder's public fields,
 * DownloadOptions copies all ten of them, and DownloadRequest pairs those options with an enabled
 * flag. The copy freezes the builder's ints and string references at construction time, but the
 * CDNUrl lists and File objects stay shared with the builder.
 */
package app.theme;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.List;

public final class DownloadRequest {
    public boolean enabled;
    public DownloadOptions options;

    public DownloadRequest(boolean enabled, DownloadOptions downloadOptions) {
        // The options argument is kept as given.
        if (!PatchProxy.applyVoidBooleanObject(DownloadRequest.class, "2", this, enabled, downloadOptions)) {
            this.enabled = enabled;
            this.options = downloadOptions;
        }
    }

    /**
     * Mutable collector whose fields mirror DownloadOptions one for one.
     */
    public static final class DownloadBuilder {
        public List<CDNUrl> backupUrls;
        public File file;
        public int height;
        public String path;
        public File tempFile;
        public List<CDNUrl> urls;
        public int width;
        public String fileName;
        public int maxWidth;
        public int maxHeight;

        public DownloadBuilder() {
            if (PatchProxy.applyVoid(this, DownloadBuilder.class, "1")) {
                return;
            }
            // Width and height start at Integer.MIN_VALUE and the max bounds at -1, so sizes never
            // assigned reach DownloadOptions as those values rather than 0.
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.maxWidth = -1;
            this.maxHeight = -1;
        }
    }

    public static final class DownloadOptions {
        public List<CDNUrl> backupUrls;
        public File file;
        public int height;
        public String path;
        public File tempFile;
        public List<CDNUrl> urls;
        public int width;
        public String fileName;
        public int maxWidth;
        public int maxHeight;

        public DownloadOptions(DownloadBuilder downloadBuilder) {
            if (PatchProxy.applyVoidOneRefs(downloadBuilder, this, DownloadOptions.class, "1")) {
                return;
            }
            // A null builder throws NullPointerException here. Later reassignment of builder
            // fields does not affect this object, though mutations to the shared lists do.
            this.width = downloadBuilder.width;
            this.height = downloadBuilder.height;
            this.path = downloadBuilder.path;
            this.fileName = downloadBuilder.fileName;
            this.urls = downloadBuilder.urls;
            this.backupUrls = downloadBuilder.backupUrls;
            this.file = downloadBuilder.file;
            this.tempFile = downloadBuilder.tempFile;
            this.maxWidth = downloadBuilder.maxWidth;
            this.maxHeight = downloadBuilder.maxHeight;
        }
    }
}
