package postgrowth;

/** Checks whether the bottom navigation bar is usable (the check runs inline in its callers, which patch under this class). */
public final class NavigationBarChecker {
    /** The least height, in pixels, that counts as a shown navigation bar. */
    public static int minNavigationBarHeight = 1;

    private NavigationBarChecker() {
    }
}
