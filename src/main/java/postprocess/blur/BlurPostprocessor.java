/*
 * Blurs a given bitmap with a radius fixed at construction and reports a cache key built from that
 * radius alone, so outputs with different radii are cached apart and outputs with equal radii
 * share an entry.
 */
package postprocess.blur;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import imaging.BlurUtil;

import postprocessor.AbstractPostprocessor;

import com.facebook.cache.common.SimpleCacheKey;

public class BlurPostprocessor extends AbstractPostprocessor {
    public int radius;

    public BlurPostprocessor(int radius) {
        // If the PatchProxy hook handles construction, the body is skipped and the radius
        // assignment does not run.
        if (PatchProxy.applyVoidInt(BlurPostprocessor.class, "1", this, radius)) {
            return;
        }
        this.radius = radius;
    }

    @Override
    public void process(Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, BlurPostprocessor.class, "2")) {
            return;
        }
        // The rectangle always spans the full bitmap; for example, a 100x50 bitmap is blurred from
        // (0,0) to (100,50).
        BlurUtil.blur(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0, this.radius);
    }

    @Override
    public String getName() {
        return "blur";
    }

    @Override
    public CacheKey getCacheKey() {
        Object result = PatchProxy.apply(this, BlurPostprocessor.class, "3");
        if (result != PatchProxyResult.class) {
            return (CacheKey) result;
        }
        // The key is the radius as text, so radius 8 gives key "8" and two instances with the same
        // radius match.
        return new SimpleCacheKey(String.valueOf(radius));
    }
}
