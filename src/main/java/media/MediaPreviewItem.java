package media;

/**
 * An item that the album's preview pager shows.
 */
public interface MediaPreviewItem {
}
