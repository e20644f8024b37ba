package paging;

/** The default bodies of LoadListener's callbacks, for implementors that call them by name. */
public final class LoadStateHelper {
    public static void onDataChanged(LoadListener listener, boolean changed) {
    }

    /** Whether the listener wants to hear of changes: as long as it is active. */
    public static boolean shouldNotify(LoadListener listener) {
        return isActive(listener);
    }

    public static boolean isActive(LoadListener listener) {
        return true;
    }

    public static boolean isEmpty(datasource2.DataSource<?> source) {
        return source.isEmpty();
    }

    public static boolean isEmptyPage(LoadListener listener) {
        return isActive(listener);
    }
}
