/*
 * Supplier behind the lazy React Native download directory. invoke builds
 * cacheDir/react_native/download, ensuring each level exists, unless PatchProxy returns a File
 * under RnCacheDirectory's key "3".
 */
package rn.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function0;

public final class DownloadDirProvider implements Function0 {
    public static final DownloadDirProvider instance = new DownloadDirProvider();

    @Override
    public final Object invoke() {
        RnCacheDirectory rnCacheDirectory = RnCacheDirectory.instance;
        Object applyWithListener = PatchProxy.applyWithListener(null, RnCacheDirectory.class, "3");
        File file;
        if (applyWithListener != PatchProxyResult.class) {
            file = (File) applyWithListener;
        } else {
            RnCacheDirectory directory = RnCacheDirectory.instance;
            // The react_native folder is ensured first, then download is ensured inside it.
            File rootDir = directory.ensureDirectory(new File(AppContextHolder.context.getCacheDir(), "react_native"));
            file = directory.ensureDirectory(new File(rootDir, "download"));
            // onMethodExit pairs with applyWithListener and runs only on the path where the
            // directory was built here.
            PatchProxy.onMethodExit(RnCacheDirectory.class, "3");
        }
        return file;
    }
}
