/*
 * Helpers over a manifest: one runs the manifest's representation filter, serializes the manifest
 * to JSON, and on any exception logs it with its full stack trace and returns null; the other
 * counts representations, treating a null list as zero.
 */
package app.manifest;

import com.kwai.video.player.mid.manifest.ManifestInterface;
import com.kwai.video.wayne.player.util.DebugLog;
import com.kwai.video.wayne.player.util.GsonUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public final class ManifestUtils {

    @Deprecated
    public static String toJsonString(ManifestInterface manifest) {
        try {
            // 过滤rep后转换成json
            manifest.executeRepresentationFilter();
            // The filter call comes first, so serialization sees the manifest as the filter left
            // it.
            return GsonUtil.KP_MID_GSON.p(manifest);
        } catch (Exception e) {
            final StringWriter sw = new StringWriter();
            final PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw); pw.flush();
            DebugLog.e("KwaiManifest", "KwaiManifest to JsonString fail! cause by: " + e + " Trace: " + sw.toString());
        }
        return null;
    }

    public static int getRepresentationCount(ManifestInterface manifest) {
        List representations = manifest.getRepList();
        return representations == null ? 0 : representations.size();
    }
}
