package aa0;

/**
 * The bridge factory handed to a photo detail page when it opens; the launcher passes it on unread.
 */
public interface PhotoBridgeFactory {
}
