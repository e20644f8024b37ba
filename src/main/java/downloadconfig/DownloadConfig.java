package downloadconfig;

/**
 * The kinds of photo download.
 */
public final class DownloadConfig {
    public static final Entry[] ENTRIES = Entry.values();

    public enum Entry {
        VIDEO,
        IMAGE
    }
}
