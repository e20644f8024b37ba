package app.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class AssetPathUtils {

    public static String removePrefix(String str, String prefix) {
        Object result = PatchProxy.applyTwoRefs(str, prefix, null, AssetPathUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        if (str != null && str.length() > 0) {
            if (!str.startsWith(prefix)) {
                return str;
            }
            str = str.substring(prefix.length());
        }
        return str;
    }

    public static String getAssetBaseName(String str) {
        Object result = PatchProxy.applyOneRefs(str, null, AssetPathUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String removePrefix = removePrefix(str,"asset://");
        if (removePrefix != null && removePrefix.length() > 0) {
            int lastIndexOf = removePrefix.lastIndexOf(".");
            if (-1 == lastIndexOf) {
                return removePrefix;
            }
            removePrefix = removePrefix.substring(0,lastIndexOf);
        }
        return removePrefix;
    }
}
