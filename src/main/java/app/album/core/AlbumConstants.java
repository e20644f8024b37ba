package app.album.core;

/**
 * The album picker's tab-type lists.
 */
public final class AlbumConstants {
    public static final int[] ALL_TABS = {2, 0, 1};
    public static final int[] DEFAULT_TABS = {0, 1};
    /** The video tab alone (tab type 0 of DEFAULT_TABS). */
    public static final int[] VIDEO_TYPES = {0};
    /** The image tab alone (tab type 1 of DEFAULT_TABS). */
    public static final int[] IMAGE_TYPES = {1};
}
