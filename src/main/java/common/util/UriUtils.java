/*
 * Uri builders that turn a NullPointerException from Uri creation into a null result after
 * reporting it. handleUriError decides whether to rethrow the exception or report it.
 */
package common.util;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.io.File;

import album.AlbumEnvironment;
import app.support.AppConfigHolder;
import appcontext.AppContextHolder;

public class UriUtils {
    /**
     * 将 File 转成 Uri，添加出错防护
     *
     * @param file 文件
     * @return Uri 对象，出错时为 null
     */
    public static Uri fileToUri(File file) {
        Object applyOneRefs = PatchProxy.applyOneRefs(file, (Object) null, UriUtils.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Uri) applyOneRefs;
        }
        // A null file makes Uri.fromFile throw; the exception ends here as a null result instead
        // of a crash.
        try {
            return Uri.fromFile(file);
        } catch (NullPointerException e) {
            handleUriError(e);
            return null;
        }
    }

    /**
     * 将 scheme 和路径组装成 Uri，添加出错防护
     *
     * @param scheme         scheme
     * @param schemeSpecific 所有路径
     * @param fragment       未使用
     * @return Uri 对象，出错时为 null
     */
    public static Uri partsToUri(String scheme, String schemeSpecific, String fragment) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(scheme, schemeSpecific, null, null, UriUtils.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Uri) applyThreeRefs;
        }
        // Uri.fromParts throws NullPointerException when the scheme or the scheme-specific part is
        // null.
        try {
            return Uri.fromParts(scheme, schemeSpecific, null);
        } catch (NullPointerException e) {
            handleUriError(e);
            return null;
        }
    }

    public static void handleUriError(RuntimeException e) {
        if (PatchProxy.applyVoidOneRefs(e, null, UriUtils.class, "7")) {
            return;
        }
        // Debug builds rethrow so the failure surfaces at once. Other builds hand it to the
        // configured crash handler with the application context, and the caller gets null.
        if (SystemUtil.isDebugMode()) {
            throw e;
        }
        AlbumEnvironment environment = AppConfigHolder.config;
        environment.crashHandler.reportError(e, AppContextHolder.getContext());
    }
}
