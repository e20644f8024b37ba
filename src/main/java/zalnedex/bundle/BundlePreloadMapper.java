/*
 * Middle step of the install chain: it ignores its input, asks the bundle manager to delete the
 * bundle whose id is the info's bundleVersion, and continues with BundleDeleteMapper for that id.
 * This is the same work as TkBundleService.checkBundle.
 */
package zalnedex.bundle;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.jsbridge.BundleInfo;

import io.reactivex.Single;

import java.util.ArrayList;

public final class BundlePreloadMapper implements Function {
    public final BundleInfo info;

    public BundlePreloadMapper(BundleInfo bundleInfo) {
        this.info = bundleInfo;
    }

    @Override
    public final Object apply(Object obj) {
        String bundleId = this.info.bundleVersion;
        Object applyOneRefs = PatchProxy.applyOneRefs(bundleId, null, TkBundleService.class, "24");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Single) applyOneRefs;
        }
        // deleteBundles takes a list, so the single id is wrapped in one.
        ArrayList<String> bundleIds = new ArrayList<>();
        bundleIds.add(bundleId);
        return TkBundleService.kxbManager().deleteBundles(bundleIds).flatMap(new BundleDeleteMapper(bundleId));
    }
}
