package com.velbeno.gifshow.util.resource;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * A kind of downloadable resource package; each unpacks into its own folder under files/resource.
 */
public enum Category {
    MAGIC_YCNN_PLAYER_HLS_ABR,
    MAGIC_YCNN_PLAYER_MP4_ABR;

    public String getResourceDir() {
        return new File(new File(AppContextHolder.appContext.getFilesDir(), "resource"), name().toLowerCase()).getPath();
    }
}
