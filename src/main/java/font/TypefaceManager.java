package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads font files from the assets once and hands out their typefaces in a style.
 */
public class TypefaceManager {
    private static final TypefaceManager INSTANCE = new TypefaceManager();
    private final Map<String, Typeface> mCache = new HashMap<>();

    public static TypefaceManager getInstance() {
        return INSTANCE;
    }

    public synchronized Typeface getTypeface(String fileName, int style, AssetManager assets, String prefix) {
        String path = prefix == null ? fileName : prefix + fileName;
        Typeface typeface = mCache.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
            mCache.put(path, typeface);
        }
        return Typeface.create(typeface, style);
    }
}
