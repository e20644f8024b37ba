package paging;

/** The default bodies of LoadListener's callbacks, for implementors that call them by name. */
public final class LoadStateHelper {
    public static void onDataChanged(LoadListener listener, boolean changed) {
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
