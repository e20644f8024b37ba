package com.velbeno.gifshow.albumcontrol;

/**
 * Access control of the album's media store queries; a query is recorded through ApiAccessRecorder.
 */
public final class AlbumAccessControl {
    public static final AlbumAccessControl INSTANCE = new AlbumAccessControl();
}
