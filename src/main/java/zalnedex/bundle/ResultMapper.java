package zalnedex.bundle;

import java.util.List;

import app.jsbridge.BundleInfo;
import io.reactivex.functions.Function;

/**
 * Turns the bundles that a mock bundle request installed into the first one's script bundle.
 */
public final class ResultMapper implements Function<List<app.kxb3.BundleInfo>, BundleInfo> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public BundleInfo apply(List<app.kxb3.BundleInfo> bundles) {
        if (bundles == null || bundles.isEmpty()) {
            throw new IllegalStateException("mock bundle request installed no bundle");
        }
        return TkBundleService.convertBundle(bundles.get(0));
    }
}
