package kds.nsr;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.krn4.KrnManager;
import logging.KdsLog;
import com.facebook.react.uimanager.DisplayMetricsHolder;

public class AssetSourceResolver {
    /**
     * Matches the scheme and host up to the first slash after them; the lazy .*? stops at that
     * slash, so anything after the host is dropped.
     */
    public static Pattern HTTP_URL_PATTERN = Pattern.compile("^https?://.*?/");
    /**
     * Ordered from lowest to highest density; getDrawableDir depends on this order when it falls
     * back to the densest folder it found.
     */
    public ArrayList<String> densityDirs;
    /**
     * Scale factor of each density folder, mixing Double and Integer values, so readers go through
     * doubleValue.
     */
    public HashMap<String, Number> densityScales;
    /**
     * For each key, maps an asset name to the drawable path found for it.
     */
    public HashMap<String, HashMap<String, String>> drawableCache;
    /**
     * Extensions that take the drawable lookup; the match is exact and lower case, so any other
     * extension, including an upper-case one, is resolved under raw.
     */
    public ArrayList<String> imageExtensions;
    /**
     * Bundle location for each key, read by resolveAssetSource; a missing or empty entry makes
     * resolution return an empty string.
     */
    public Map<String, String> bundlePaths;

    /**
     * The holder class is initialized on the first getInstance call, so the shared instance is
     * created lazily and only once.
     */
    public static class InstanceHolder {
        public static final AssetSourceResolver INSTANCE = new AssetSourceResolver();
    }

    public static AssetSourceResolver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public AssetSourceResolver() {
        // When PatchProxy reports that it handled the call, the method returns at once; every
        // method here opens with a check like this, and any value other than
        // PatchProxyResult.class replaces the normal result.
        if (PatchProxy.applyVoid(this, AssetSourceResolver.class, "1")) {
            return;
        }
        this.drawableCache = new HashMap<>();
        this.bundlePaths = new HashMap<>();
        this.densityDirs = new ArrayList<String>() {
            {
                add("drawable-ldpi");
                add("drawable-mdpi");
                add("drawable-hdpi");
                add("drawable-xhdpi");
                add("drawable-xxhdpi");
                add("drawable-xxxhdpi");
            }
        };
        this.densityScales = new HashMap<String, Number>() {
            {
                // Keys are taken from densityDirs by index, so both collections must stay in the
                // same order.
                put(AssetSourceResolver.this.densityDirs.get(0), Double.valueOf(0.75d));
                put(AssetSourceResolver.this.densityDirs.get(1), 1);
                put(AssetSourceResolver.this.densityDirs.get(2), Double.valueOf(1.5d));
                put(AssetSourceResolver.this.densityDirs.get(3), 2);
                put(AssetSourceResolver.this.densityDirs.get(4), 3);
                put(AssetSourceResolver.this.densityDirs.get(5), 4);
            }
        };
        this.imageExtensions = new ArrayList<String>() {
            {
                add("jpg");
                add("jpeg");
                add("webp");
                add("gif");
                add("xml");
                add("svg");
                add("png");
            }
        };
    }

    /**
     * Every failure returns an empty string rather than null, after logging whether the bundle
     * path or the resource was missing.
     */
    public String resolveAssetSource(String key, String name) {
        Object apply = PatchProxy.applyTwoRefs(key, name, this, AssetSourceResolver.class, "11");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        if (name != null && name.startsWith("file://")) {
            return name;
        }
        String bundlePath = this.bundlePaths.get(key);
        if (TextUtils.isEmpty(bundlePath)) {
            KdsLog.e("KrnNsrComponentHelper", "resolveAssetSource currentBundlePath is empty", null);
            return "";
        } else if (bundlePath.startsWith("http://") || bundlePath.startsWith("https://")) {
            Matcher matcher = HTTP_URL_PATTERN.matcher(bundlePath);
            // The name is appended unchanged after the server root; a URL with no slash after the
            // host does not match and gives an empty string.
            return matcher.find() ? matcher.group(0) + "assets/" + name : "";
        } else {
            String findResourcePath = findResourcePath(bundlePath, key, name);
            if (TextUtils.isEmpty(findResourcePath)) {
                KdsLog.e("KrnNsrComponentHelper", "resolveAssetSource cannot find resource", null);
                return "";
            }
            return "file://" + findResourcePath;
        }
    }

    public final String getExtension(String fileName) {
        Object apply = PatchProxy.applyOneRefs(fileName, this, AssetSourceResolver.class, "14");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // With no dot, lastIndexOf gives -1 and the whole name is returned as the extension.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Raw results are never cached, while drawable results are stored in drawableCache under the
     * key and the name.
     */
    private String findResourcePath(String bundlePath, String key, String name) {
        Object apply = PatchProxy.applyThreeRefs(bundlePath, key, name, this, AssetSourceResolver.class, "12");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String extension = getExtension(name);
        Object isRaw = PatchProxy.applyOneRefs(extension, this, AssetSourceResolver.class, "13");
        // anything that is not an image lives in the raw folder
        if (isRaw != PatchProxyResult.class ? ((Boolean) isRaw).booleanValue() : !this.imageExtensions.contains(extension)) {
            Object rawPath = PatchProxy.applyThreeRefs(bundlePath, name, "raw", this, AssetSourceResolver.class, "15");
            if (rawPath != PatchProxyResult.class) {
                return (String) rawPath;
            }
            // Example: a name ending in .json under bundle B resolves to B/raw/ followed by the
            // name flattened by toCacheFileName.
            return bundlePath + "/raw/" + toCacheFileName(name);
        } else if (this.drawableCache.containsKey(key)) {
            HashMap<String, String> cache = this.drawableCache.get(key);
            if (cache != null && cache.containsKey(name)) {
                String cachedPath = cache.get(name);
                boolean isStale = true;
                Object stale = PatchProxy.applyTwoRefs(bundlePath, cachedPath, this, AssetSourceResolver.class, "17");
                if (stale != PatchProxyResult.class) {
                    isStale = (Boolean) stale;
                } else if (!TextUtils.isEmpty(cachedPath)) {
                    // a cached path is reused only while it still belongs to the current bundle
                    isStale = !bundlePath.equals(cachedPath.split("/drawable-[lmhx]+dpi")[0]);
                }
                // Example: a cached B/drawable-xhdpi/icon.png splits to B, which matches bundle B,
                // so it is reused; if the key's bundle becomes C, the split still gives B and the
                // lookup runs again. An empty cached path stays stale.
                if (!isStale) {
                    return cachedPath;
                }
            }
            String drawablePath = findDrawablePath(bundlePath, name);
            if (TextUtils.isEmpty(drawablePath)) {
                return "";
            }
            // cache is null when the key was stored with a null map, so a new map is stored for
            // that key.
            if (cache == null) {
                cache = new HashMap<>();
                this.drawableCache.put(key, cache);
            }
            cache.put(name, drawablePath);
            return drawablePath;
        } else {
            // First drawable for this key: a new map for the key is created holding only this
            // name.
            String drawablePath = findDrawablePath(bundlePath, name);
            if (TextUtils.isEmpty(drawablePath)) {
                return "";
            }
            HashMap<String, String> hashMap = new HashMap<>();
            this.drawableCache.put(key, hashMap);
            hashMap.put(name, drawablePath);
            return drawablePath;
        }
    }

    public final String findDrawablePath(String dirPath, String name) {
        Object apply = PatchProxy.applyTwoRefs(dirPath, name, this, AssetSourceResolver.class, "18");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // When no density folder holds the file, getDrawableDir gives an empty string and the
        // result has two slashes before the file name.
        String basePath = dirPath + "/";
        return basePath + getDrawableDir(basePath, name) + "/" + toCacheFileName(name);
    }

    private String getDrawableDir(String basePath, String name) {
        Object apply = PatchProxy.applyTwoRefs(basePath, name, this, AssetSourceResolver.class, "19");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Reads the screen's pixel ratio from the scale entry of windowPhysicalPixels in React
        // Native's display metrics map, which is built with the current font scale.
        Map<String, Object> windowParams = (Map) DisplayMetricsHolder.getDisplayMetricsMap(KrnManager.get().getContext2().getResources().getConfiguration().fontScale)
                .get("windowPhysicalPixels");
        String dir = "";
        // With no window data or no scale, no folder is chosen and an empty string is returned.
        if (windowParams == null) {
            KdsLog.e("KrnNsrComponentHelper", "getDrawablePath: windowParams == null", null);
            return dir;
        }
        Number ratioNumber;
        if (windowParams.containsKey("scale")) {
            ratioNumber = (Number) windowParams.get("scale");
        } else {
            ratioNumber = null;
        }
        if (ratioNumber == null) {
            KdsLog.e("KrnNsrComponentHelper", "getDrawablePath: ratioNumber == null", null);
            return dir;
        }
        Double ratio = ratioNumber.doubleValue();
        String fileName = toCacheFileName(name);
        // picks the first existing density folder whose scale reaches the screen ratio, else the densest existing one
        for (int i = 0; i < this.densityDirs.size(); i++) {
            // Checks for the flattened file name, the same name used in the returned path.
            String path = basePath + this.densityDirs.get(i) + "/" + fileName;
            if (new File(path).exists()) {
                // Example: with ratio 2.75 and the file present only in hdpi and xhdpi, neither
                // scale reaches 2.75, so dir ends as drawable-xhdpi; if xxhdpi also held it, its
                // scale of 3 would reach 2.75 and the loop would stop there.
                if (Double.valueOf(this.densityScales.get(this.densityDirs.get(i)).doubleValue()).compareTo(ratio) >= 0) {
                    dir = this.densityDirs.get(i);
                    break;
                }
                dir = this.densityDirs.get(i);
            }
        }
        return dir;
    }

    public final String stripDotSlash(String path) {
        Object apply = PatchProxy.applyOneRefs(path, this, AssetSourceResolver.class, "9");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Only one leading ./ is removed.
        return path.startsWith("./") ? path.substring(2) : path;
    }

    public final String toCacheFileName(String name) {
        Object apply = PatchProxy.applyOneRefs(name, this, AssetSourceResolver.class, "16");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // A null or empty name is returned unchanged.
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        // Example: assets/img/Icon-Big.png becomes assets/img/icon-big, then assets_img_icon-big,
        // then assets_img_iconbig, then img_iconbig, plus .png; the extension keeps its original
        // case.
        return name.substring(0, name.lastIndexOf(".")).toLowerCase().replaceAll("/", "_").replaceAll("([^a-z0-9_])", "").replaceAll("^assets_", "") + "." + getExtension(name);
    }

    /**
     * Rewrites the defaultSrc entry of hashMap in place; defaultSource takes priority over an
     * existing defaultSrc, and a value of any other type leaves the map unchanged.
     */
    public final void resolveDefaultSource(String key, HashMap<String, Object> hashMap) {
        if (!PatchProxy.applyVoidTwoRefs(key, hashMap, this, AssetSourceResolver.class, "10")) {
            Object defaultSource = hashMap.get("defaultSource");
            if (defaultSource == null) {
                defaultSource = hashMap.get("defaultSrc");
            }
            if (defaultSource instanceof String) {
                // A string is treated as the name of a bundle asset and resolved, so a failed
                // resolution stores an empty string.
                hashMap.put("defaultSrc", resolveAssetSource(key, stripDotSlash((String) defaultSource)));
            } else if (defaultSource instanceof Map) {
                Map map = (Map) defaultSource;
                if (map.containsKey("uri") && (map.get("uri") instanceof String)) {
                    // The uri of a map is copied as given, without resolution.
                    hashMap.put("defaultSrc", map.get("uri"));
                }
            }
        }
    }
}
