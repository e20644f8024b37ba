package app.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import appcontext.AppContextHolder;

public class AssetPathUtils {

    public static String removePrefix(String path, String prefix) {
        Object result = PatchProxy.applyTwoRefs(path, prefix, null, AssetPathUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (path != null && path.length() > 0) {
            if (!path.startsWith(prefix)) {
                return path;
            }
            path = path.substring(prefix.length());
        }
        return path;
    }

    public static String getAssetBaseName(String path) {
        Object result = PatchProxy.applyOneRefs(path, null, AssetPathUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String removePrefix = removePrefix(path,"asset://");
        if (removePrefix != null && removePrefix.length() > 0) {
            int lastIndexOf = removePrefix.lastIndexOf(".");
            if (-1 == lastIndexOf) {
                return removePrefix;
            }
            removePrefix = removePrefix.substring(0,lastIndexOf);
        }
        return removePrefix;
    }

    /** The app's drawable named by an "asset://" url (without its extension), or 0 for none. */
    public static int getAssetResId(String url) {
        android.content.Context context = AppContextHolder.getContext();
        return context.getResources().getIdentifier(getAssetBaseName(url), "drawable", context.getPackageName());
    }

    /** The local path of a "file://" url. */
    public static String getFilePath(String url) {
        return removePrefix(url, "file://");
    }

    /** The path of a "bundle://" url, or of a bare relative path, inside the bundle's folder. */
    public static String getBundlePath(String url, String rootDir) {
        return new File(rootDir, removePrefix(url, "bundle://")).getPath();
    }
}
