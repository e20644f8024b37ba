/*
 * Chooses the directory and the URI form used for files shared out of the app. getShareCacheDir
 * picks an internal, media or external-cache base depending on storage state and SDK level, then
 * returns a .KsShare subdirectory under it. toUri turns a file into a FileProvider content URI
 * when canUseFileProvider allows it, and into a file URI otherwise. Each step can be replaced by a
 * PatchProxy override.
 */
package app.layout.util;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.log5.ShareConfig;
import app.log5.ShareLogger;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import share.panel.DelegatingActionHandler;
import share.panel.ShareSdk;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFileUtil {
    /**
     * True on Android 10 (API 29) and later, where getShareCacheDir switches to external media
     * directories.
     */
    public static final boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static final boolean canUseFileProvider() {
        Object result = PatchProxy.apply(null, ShareFileUtil.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean)result).booleanValue();
        } else {
            // FileProvider URIs need API 24 or later and a configured authority. toUri reads that
            // same authority, so it relies on this check being true.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ShareConfig.INSTANCE.getFileProvider() != null;
        }
    }

    @NotNull
    public static final File getShareCacheDir() {
        File cacheDir = null;
        Object result = PatchProxy.apply(null, ShareFileUtil.class, "6");
        if (result != PatchProxyResult.class) {
            return (File)result;
        } else {
            // Override "1" answers whether external storage is usable, hence the negation below.
            Object patched = PatchProxy.apply(null, ShareFileUtil.class, "1");
            // Internal cache is used when external storage is unavailable
            boolean useInternalCache;
            if (patched != PatchProxyResult.class) {
                useInternalCache = !((Boolean)patched).booleanValue();
            } else {
                // External storage counts as unusable when its state is anything but mounted, or
                // when DelegatingActionHandler reports pending.
                useInternalCache = !Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) || DelegatingActionHandler.INSTANCE.isPending();
            }

            if (useInternalCache) {
                patched = PatchProxy.apply(null, ShareFileUtil.class, "8");
                if (patched != PatchProxyResult.class) {
                    cacheDir = (File)patched;
                } else {
                    ShareSdk shareSdk = ShareSdk.INSTANCE;
                    cacheDir = shareSdk.getAppContext().getCacheDir();
                    // When getCacheDir gives null, the path is built by hand; for example, data
                    // directory /data and package app.demo give /data/data/app.demo/cache/.
                    if (cacheDir == null) {
                        File dataDirectory = Environment.getDataDirectory();
                        Intrinsics.checkNotNullExpressionValue(dataDirectory, "Environment.getDataDirectory()");
                        cacheDir = new File(dataDirectory.getPath() + "/data/" + shareSdk.getAppContext().getPackageName() + "/cache/");
                    }
                }
            } else if (isQOrLater()) {
                patched = PatchProxy.apply(null, ShareFileUtil.class, "9");
                if (patched == PatchProxyResult.class) {
                    File[] mediaDirs = ShareSdk.INSTANCE.getAppContext().getExternalMediaDirs();
                    Intrinsics.checkNotNullExpressionValue(mediaDirs, "KsShareApi.context.externalMediaDirs");

                    // The first non-null entry wins, since getExternalMediaDirs can hold null
                    // entries for storage that is not available.
                    for (File mediaDir : mediaDirs) {
                        if (mediaDir != null) {
                            cacheDir = mediaDir;
                            break;
                        }
                    }

                    // If every entry is null, the media path is built under external storage, for
                    // example /storage/emulated/0/Android/media/app.demo.
                    if (cacheDir == null) {
                        File externalStorage = Environment.getExternalStorageDirectory();
                        Intrinsics.checkNotNullExpressionValue(externalStorage, "Environment.getExternalStorageDirectory()");
                        cacheDir = new File(externalStorage.getPath() + "/Android/media/" + ShareSdk.INSTANCE.getAppContext().getPackageName());
                    }
                } else {
                    cacheDir = (File)patched;
                }
            } else {
                patched = PatchProxy.apply(null, ShareFileUtil.class, "7");
                if (patched != PatchProxyResult.class) {
                    cacheDir = (File)patched;
                } else {
                    // A NullPointerException from getExternalCacheDir is logged and treated like a
                    // null result, so the hand-built Android/data path below is used.
                    try {
                        cacheDir = ShareSdk.INSTANCE.getAppContext().getExternalCacheDir();
                    } catch (NullPointerException e) {
                        ShareLogger.INSTANCE.logError("ShareSDK_ZZ", "IOTools getExternalCacheDir", e);
                    }

                    if (cacheDir == null) {
                        File externalStorage = Environment.getExternalStorageDirectory();
                        Intrinsics.checkNotNullExpressionValue(externalStorage, "Environment.getExternalStorageDirectory()");
                        cacheDir = new File(externalStorage.getPath() + "/Android/data/" + ShareSdk.INSTANCE.getAppContext().getPackageName() + "/cache/");
                    }
                }
            }

            // mkdirs creates the .KsShare directory and any missing parents. Its result is not
            // checked, so the path is returned whether or not the directory now exists.
            File shareDir = new File(cacheDir, ".KsShare");
            shareDir.mkdirs();
            return shareDir;
        }
    }

    @NotNull
    public static final Uri toUri(@NotNull File file) {
        Object result = PatchProxy.applyOneRefs(file, null, ShareFileUtil.class, "5");
        if (result != PatchProxyResult.class) {
            return (Uri)result;
        } else {
            // A FileProvider URI requires the file to sit under a path the provider declares,
            // otherwise getUriForFile throws IllegalArgumentException. Without FileProvider
            // support, a plain file URI is produced.
            Intrinsics.checkNotNullParameter(file, "$this$toUri");
            Uri uri;
            if (canUseFileProvider()) {
                Application application = ShareSdk.INSTANCE.getAppContext();
                String authority = ShareConfig.INSTANCE.getFileProvider();
                Intrinsics.checkNotNull(authority);
                uri = FileProvider.getUriForFile(application, authority, file);
                Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026roviderAuthority!!, this)");
            } else {
                uri = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(this)");
            }

            return uri;
        }
    }
}
