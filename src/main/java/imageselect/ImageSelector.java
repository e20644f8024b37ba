package imageselect;

import app.album.core.MediaUtils;

/** Helpers of the page-driven image and video selection. */
public final class ImageSelector {
    public static final ImageSelector INSTANCE = new ImageSelector();

    private ImageSelector() {
    }

    /** A duration in milliseconds as the album's limit alerts show it: seconds with one decimal. */
    public String formatDuration(long durationMs) {
        return MediaUtils.formatDuration(durationMs);
    }
}
