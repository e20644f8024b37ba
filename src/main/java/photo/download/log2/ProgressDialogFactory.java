package photo.download.log2;

/**
 * Builds the progress dialog of a photo download; the download task presenter holds its body, and
 * this class names it for the patch hooks.
 */
public final class ProgressDialogFactory {
    private ProgressDialogFactory() {
    }
}
