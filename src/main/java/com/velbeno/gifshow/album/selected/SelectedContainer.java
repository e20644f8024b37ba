package com.velbeno.gifshow.album.selected;

/**
 * The strip of selected items under the album grid; fullScreen is set while it fills the screen.
 */
public class SelectedContainer {
    public boolean fullScreen;
}
