package aa0;

/**
 * The page-event handler handed to a photo detail page when it opens; the launcher passes it on unread.
 */
public interface PageEventHandler {
}
