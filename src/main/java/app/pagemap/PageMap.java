package app.pagemap;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's page map: each page key with the page it opens. The build generates no page entries, so it starts empty.
 */
public final class PageMap {
    public static final Map<String, PageMeta> pageMap = new HashMap<>();

    private PageMap() {
    }
}
