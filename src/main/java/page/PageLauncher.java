package page;

/**
 * Opens pages by key.
 */
public final class PageLauncher {
    /**
     * Options of one page opening.
     */
    public static class Options {
    }
}
