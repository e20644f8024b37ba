package app.album.core;

/**
 * Declares no members; nothing can be read from it.
 */
public final class AlbumConstants {
    public static final int[] ALL_TABS = {2, 0, 1};
    public static final int[] DEFAULT_TABS = {0, 1};
}
