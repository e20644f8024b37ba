package com.velbeno.gifshow.album.widget.preview;

/**
 * A player that the album's video preview drives.
 */
public interface VideoPlayer {
    /**
     * Adds a listener told when the previewed item's playback ends; a listener added under a key
     * replaces the one before it under that key.
     */
    void addListener(String key, AlbumPreview.Listener listener);
}
