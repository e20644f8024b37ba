package aa0;

/**
 * The sheet settings handed to a photo detail page when it opens; the launcher passes them on unread.
 */
public class SheetParams {
}
