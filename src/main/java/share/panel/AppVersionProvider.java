/*
 * Supplies the host app's versionName for ShareSdk's appVersionLazy by asking the privacy
 * PackageManager wrapper for the context's own package info. A null PackageManager, null package
 * info or null versionName each yield an empty string. Any Throwable thrown along the way
 * propagates unchanged through rethrow.
 */
package share.panel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 读取宿主应用版本名，取不到时返回空字符串。
 */
public final class AppVersionProvider extends Lambda<String> implements Function0<String> {

    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public AppVersionProvider() {
        super(0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String invoke() {
        try {
            // When PatchProxy returns anything other than PatchProxyResult.class, that value is
            // the result and the lookup is skipped.
            Object o = PatchProxy.apply(this, AppVersionProvider.class, "1");
            if (o != PatchProxyResult.class) {
                return (String) o;
            }
            ShareSdk sdk = ShareSdk.INSTANCE;
            PackageManager packageManager = sdk.getContext().getPackageManager();
            if (packageManager != null) {
                PackageInfo info = PrivacyPackageManager.getPackageInfo(packageManager,
                        sdk.getContext().getPackageName(), 0);
                if (info != null) {
                    String versionName = info.versionName;
                    if (versionName != null) {
                        return versionName;
                    }
                }
            }
            return "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样抛出受检异常，无需在签名中声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave invoke, which declares none; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
