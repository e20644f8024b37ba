package share.panel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A prefetch task for one url; the flags default to false.
 */
public class ActionTask {
    public final String url;
    public final boolean forceRefresh;
    public final boolean lowPriority;
    /** Whether the url's resource may be warmed up, and whether its warmed-up copy was already loaded. */
    public boolean warmupEnable;
    public boolean warmupResourceLoaded;

    public ActionTask(String url, boolean forceRefresh, boolean lowPriority) {
        this.url = url;
        this.forceRefresh = forceRefresh;
        this.lowPriority = lowPriority;
    }

    public ActionTask(String url, boolean forceRefresh, boolean lowPriority, int mask, DefaultConstructorMarker marker) {
        this(url, (mask & 2) != 0 ? false : forceRefresh, (mask & 4) != 0 ? false : lowPriority);
    }

    public String getUrl() {
        return url;
    }
}
