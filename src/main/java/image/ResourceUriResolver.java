/*
 * Turns a drawable name into an Android resource id and builds a res Uri or a Drawable from it,
 * through one lazily created shared instance. getResourceId lowercases the name and swaps hyphens
 * for underscores. It accepts a numeric string as the id itself, and otherwise resolves the name
 * as a drawable in the app's own package, caching each answer. getResourceUri and
 * getResourceDrawable both go through getResourceId and treat an id of zero or less as not found.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class ResourceUriResolver {
    /**
     * Normalized name to resolved id, including 0 for names with no drawable, so a repeated miss
     * skips the lookup; it is read and written only under the instance lock.
     */
    public Map<String, Integer> idCache;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ResourceUriResolver instance;

    public ResourceUriResolver() {
        if (PatchProxy.applyVoid(this, ResourceUriResolver.class, "1")) {
            return;
        }
        this.idCache = new HashMap<>();
    }

    public static ResourceUriResolver getInstance() {
        Class<ResourceUriResolver> cls = ResourceUriResolver.class;
        Object result = PatchProxy.apply(null, ResourceUriResolver.class, "2");
        if (result != PatchProxyResult.class) {
            return (ResourceUriResolver) result;
        }
        if (instance == null) {
            synchronized (cls) {
                if (instance == null) {
                    instance = new ResourceUriResolver();
                }
            }
        }
        return instance;
    }

    public int getResourceId(Context context, String name) {
        Object result = PatchProxy.applyTwoRefs(context, name, this, ResourceUriResolver.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Null or empty names resolve to 0, which callers treat as not found.
        if (name == null || name.isEmpty()) {
            return 0;
        }
        // For example, Icon-Back becomes icon_back, which matches Android resource naming.
        String key = name.toLowerCase().replace("-", "_");
        try {
            // A numeric name such as 123 is returned directly as the id without touching the
            // cache.
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            synchronized (this) {
                if (this.idCache.containsKey(key)) {
                    return this.idCache.get(key).intValue();
                }
                // getIdentifier returns 0 when no drawable of that name exists.
                int identifier = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
                this.idCache.put(key, Integer.valueOf(identifier));
                return identifier;
            }
        }
    }

    public Uri getResourceUri(Context context, String name) {
        Object result = PatchProxy.applyTwoRefs(context, name, this, ResourceUriResolver.class, "6");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        int resourceId = getResourceId(context, name);
        // A positive id becomes a Uri with the res scheme and the id as its path, and anything
        // else becomes Uri.EMPTY.
        return resourceId > 0 ? new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build() : Uri.EMPTY;
    }

    public Drawable getResourceDrawable(Context context, String name) {
        Object result = PatchProxy.applyTwoRefs(context, name, this, ResourceUriResolver.class, "5");
        if (result != PatchProxyResult.class) {
            return (Drawable) result;
        }
        int resourceId = getResourceId(context, name);
        if (resourceId > 0) {
            return context.getResources().getDrawable(resourceId);
        }
        return null;
    }
}
