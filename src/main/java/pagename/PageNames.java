package pagename;

import android.util.SparseArray;

public final class PageNames {
    public static final SparseArray<String> NAMES = new SparseArray<>();

    public static String pageName(int page) {
        String name = NAMES.get(page);
        return name != null ? name : String.valueOf(page);
    }
}
