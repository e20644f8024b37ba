/*
 * Returns the vendor thumbnail manager when the vendor performance factory exists for the app
 * context, and null otherwise.
 */
package app.thumbnail;

import android.content.Context;

import com.huawei.emui.hiexperience.hwperf.HwPerfFactory;
import com.huawei.emui.hiexperience.hwperf.thumbnailmanager.HwPerfThumbnailManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;

public final class HwThumbnailManagers {

    public static HwPerfThumbnailManager getThumbnailManager() {
        Object apply = PatchProxy.apply(null, HwThumbnailManagers.class, "1");
        if (apply != PatchProxyResult.class) {
            return (HwPerfThumbnailManager) apply;
        }
        // A null factory or any exception during the lookup means the feature is unavailable. Null
        // is then returned without touching the holder.
        try {
            Context context = AppContextHolder.get().getContext();
            if (HwPerfFactory.getInstance(context) == null) {
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }
        return HwThumbnailHolder.manager;
    }

    // The manager is created lazily when the holder class is first loaded.
    public static class HwThumbnailHolder {
        /**
         * The JVM runs this initialiser once, on first access, so all callers share one manager.
         */
        public static final HwPerfThumbnailManager manager =
                (HwPerfThumbnailManager) HwPerfFactory.getInstance(AppContextHolder.get().getContext()).createFeature(3);
    }
}
