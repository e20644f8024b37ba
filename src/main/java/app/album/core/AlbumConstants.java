package app.album.core;

/**
 * Declares no members; nothing can be read from it.
 */
public final class AlbumConstants {
}
