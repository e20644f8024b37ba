/*
 * Derives cover facts from a feed. getCoverRatio reads the recommended crop window and the cover
 * meta from the feed, and it calls hasWebpGifUrls to rule out animated covers. Each method first
 * offers its call to PatchProxy and returns that result in place of its own body when one comes
 * back.
 */
package app.photo.model;

import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.CoverPicRecommendedCropWindow;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import collect.ListUtils;

public class CoverUtils {

    /**
     * Returns crop height divided by crop width, or -1f when there is no valid crop window or the
     * cover has WebP/GIF URLs. For a 720 by 1280 window the result is 1280 / 720 ≈ 1.78.
     */
    public static float getCoverRatio(BaseFeed feed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(feed, null, CoverUtils.class, "1");
        // Any value other than the PatchProxyResult.class sentinel is taken as the result and the
        // rest is skipped.
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).floatValue();
        }
        CoverPicRecommendedCropWindow coverPicRecommendedCropWindow = feed.get(CoverPicRecommendedCropWindow.class);
        CoverMeta coverMeta = feed.get(CoverMeta.class);
        if (coverPicRecommendedCropWindow == null || !coverPicRecommendedCropWindow.isValid() || hasWebpGifUrls(coverMeta)) {
            return -1f;
        }
        // The cast to float makes the division floating point, so the fraction is kept.
        return ((float) coverPicRecommendedCropWindow.mCropHeight) / coverPicRecommendedCropWindow.mCropWidth;
    }

    /**
     * True only when coverMeta is non-null and its mWebpGifUrls list is non-empty; a null meta
     * gives false.
     */
    public static boolean hasWebpGifUrls(CoverMeta coverMeta) {
        Object applyOneRefs = PatchProxy.applyOneRefs(coverMeta, null, CoverUtils.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        if (coverMeta == null || ListUtils.isEmpty(coverMeta.mWebpGifUrls)) {
            return false;
        }
        return true;
    }
}
