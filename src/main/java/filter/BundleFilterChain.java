package filter;

import app.kxb.DownloadFilter;
import app.kxb3.BundleInfo;

import java.util.List;

public final class BundleFilterChain {
    public static final BundleFilterChain INSTANCE = new BundleFilterChain();

    public final boolean matches(BundleInfo bundleInfo, List<? extends DownloadFilter> filters) {
        if (filters == null) {
            return true;
        }
        for (DownloadFilter filter : filters) {
            if (!filter.accept(bundleInfo)) {
                return false;
            }
        }
        return true;
    }
}
