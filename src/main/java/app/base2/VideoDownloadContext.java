package app.base2;

/**
 * The markdown body of a markdown message.
 */
public final class VideoDownloadContext {
}
