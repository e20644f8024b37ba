package com.velbeno.gifshow.album.widget.preview;

/**
 * The album's video preview. Its player controller tells each added Listener when the previewed
 * item's playback ends.
 */
public final class AlbumPreview {
    private AlbumPreview() {
    }

    /** Told when the previewed item's playback ends. */
    public abstract static class Listener {
        public abstract void onPreviewEnd();
    }
}
