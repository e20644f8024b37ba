package media;

/**
 * An album preview item's view, told when the preview ends.
 */
public interface ItemView {
    void onPreviewEnd();
}
