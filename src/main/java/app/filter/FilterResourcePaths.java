/*
 * Builds and caches the folder path where filter resources are kept, under the app's base
 * directory.
 */
package app.filter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;
import files.factory.AppPathProvider;
import plugin3.ServiceLocator;

/**
 * 滤镜下载路径规划
 */
public class FilterResourcePaths {
    public static String dirPath;

    public static String getResourceDir() {
        Object apply = PatchProxy.apply(null, FilterResourcePaths.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The path is built on first use, and built again whenever StringUtils.isEmpty reports the
        // cached value empty; it starts as null, and the built path ends with a slash.
        if (StringUtils.isEmpty(dirPath)) {
            dirPath = ((AppPathProvider) ServiceLocator.get(-1504323719))
                    .getBaseDir() + "/filter_resource/";
        }
        return dirPath;
    }
}
