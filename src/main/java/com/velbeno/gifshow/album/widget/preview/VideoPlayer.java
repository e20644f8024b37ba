package com.velbeno.gifshow.album.widget.preview;

/**
 * A player that the album's video preview drives.
 */
public interface VideoPlayer {
}
