/*
 * Resolves ColorStateList resources for a Context and keeps a per-Context cache of inflated XML
 * color lists. On API 23 and up getColorStateList hands off to the platform. Below that it checks
 * the cache first, then inflates the XML with the context theme and stores the result. When
 * inflation returns null, because the value is a plain color or parsing failed, it falls back to
 * ContextCompat. Each cache entry keeps the Configuration seen when it was stored and is dropped
 * on lookup once the context's configuration no longer equals it; the map and its sparse arrays
 * are only touched under cacheLock.
 */
package content.colorres;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * 颜色资源缓存池
 */
@SuppressLint("RestrictedAPI")
public final class ColorResourceCache {

    /**
     * Gives each thread its own scratch TypedValue, so isColorResource can reuse one without
     * locking; a caller must not keep the returned instance across later calls on the same thread.
     */
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal();

    /**
     * Weak keys let an entry disappear once its Context is no longer strongly reachable elsewhere;
     * every read and write in this class happens inside a cacheLock block.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorCache = new WeakHashMap(0);

    public static final Object cacheLock = new Object();

    @NonNull
    public static TypedValue obtainTypedValue() {
        TypedValue tv = typedValueHolder.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueHolder.set(tv);
        }
        return tv;
    }

    public static Drawable getDrawable(@NonNull Context context, int drawableResId) {
        return AppCompatDrawableManager.get().getDrawable(context, drawableResId);
    }

    public static boolean isColorResource(@NonNull Context context, int resId) {
        Resources r = context.getResources();
        TypedValue value = obtainTypedValue();
        // Passing true resolves reference chains first, so a color alias is judged by its final
        // value.
        r.getValue(resId, value, true);
        // Types 28 to 31 are TypedValue's literal color-int range (ARGB8, RGB8, ARGB4, RGB4), so
        // true means an inline color rather than an XML selector file.
        return value.type >= 28 && value.type <= 31;
    }

    public static ColorStateList getCachedColorStateList(@NonNull Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<CachedColorStateList> entries = colorCache.get(context);

            if (entries != null && entries.size() > 0) {
                CachedColorStateList entry = entries.get(resId);
                if (entry != null) {

                    // Example: a list cached in portrait no longer matches after rotation; the
                    // entry is removed and null is returned, so the caller inflates it again under
                    // the new configuration.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
            return null;
        }
    }

    public static ColorStateList getColorStateList(@NonNull Context context, int resId) {
        // On API 23+ the platform resolves themed color lists itself, so the cache is neither read
        // nor filled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList list = getCachedColorStateList(context, resId);
        if (list != null) return list;
        list = inflateColorStateList(context, resId);
        if (list != null) {
            cacheColorStateList(context, resId, list);
            return list;
        }
        // Reached for plain color values and for XML that failed to parse; nothing is cached on
        // this path.
        return ContextCompat.getColorStateList(context, resId);

    }

    public static ColorStateList inflateColorStateList(Context context, int resId) {

        // Inline colors are not XML, so returning null sends getColorStateList to its
        // ContextCompat fallback.
        if (isColorResource(context, resId)) {
            // 纯颜色值不是XML资源，无需解析
            return null;
        }
        final Resources r = context.getResources();
        final XmlResourceParser xml = r.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(r, xml, context.getTheme());
        } catch (Exception e) {
            // 解析失败时返回null
        } finally {
            // The parser is closed on both the success and the failure path.
            xml.close();
        }
        return null;
    }

    public static class CachedColorStateList {
        public final ColorStateList colorStateList;
        public final Configuration configuration;


        public CachedColorStateList(@NonNull ColorStateList colorStateList, @NonNull Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    public static void cacheColorStateList(@NonNull Context context, int resId, @NonNull ColorStateList colorStateList) {

        synchronized (cacheLock) {

            SparseArray<CachedColorStateList> entries = colorCache.get(context);

            if (entries == null) {
                entries = new SparseArray();
                colorCache.put(context, entries);
            }

            // For a resId that is already present, SparseArray.append falls back to put and
            // replaces the old entry.
            entries.append(resId, new CachedColorStateList(colorStateList, context.getResources().getConfiguration()));
        }
    }
}
