package stid;

/**
 * The stid container (the server's tracking ids of a feed) as the feed logs carry it: the text the
 * feed's log context holds, "" when it has none.
 */
public final class StidContainerHelper {
    private StidContainerHelper() {
    }

    public static String parse(String stidContainer) {
        return stidContainer == null ? "" : stidContainer;
    }
}
