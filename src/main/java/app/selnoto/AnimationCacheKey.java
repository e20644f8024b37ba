/*
 * Cache key for an animation, named by an integer id; both its string and its URI test use the
 * prefix built in the constructor.
 */
package app.selnoto;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;

public class AnimationCacheKey implements CacheKey {
    public final String uriPrefix;

    @Override
    public String getUriString() {
        return uriPrefix;
    }
    @Override
    public boolean containsUri(Uri uri) {
        return uri.toString().startsWith(uriPrefix);
    }

    public AnimationCacheKey(int id) {
        uriPrefix = "anim://" + id;
    }

    @Override
    public boolean isResourceIdForDebugging() {
        return false;
    }
}
