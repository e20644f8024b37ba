package aa0;

/**
 * The interactive area settings handed to a photo detail page when it opens; the launcher passes
 * them on unread.
 */
public class InteractiveArea {
}
