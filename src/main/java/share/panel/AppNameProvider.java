/*
 * Supplies the host app's display label as a lazy initializer: ShareSdk wraps INSTANCE in a Lazy,
 * so invoke normally runs once. It reads the label of the context's own package from the
 * PackageManager and falls back to an empty string when that lookup fails.
 */
package share.panel;

import android.content.pm.PackageManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 读取宿主应用名称，读取失败时返回空字符串。
 */
public final class AppNameProvider extends Lambda<String> implements Function0<String> {

    public static final AppNameProvider INSTANCE = new AppNameProvider();

    public AppNameProvider() {
        super(0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String invoke() {
        // Any value other than PatchProxyResult.class is taken as the whole result, and the
        // package lookup is skipped.
        Object o = PatchProxy.apply(this, AppNameProvider.class, "1");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        String name = "";
        try {
            ShareSdk sdk = ShareSdk.INSTANCE;
            PackageManager packageManager = sdk.getContext().getPackageManager();
            name = packageManager.getApplicationLabel(packageManager.getApplicationInfo(sdk.getContext().getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到包信息时保持空字符串
        }
        return name;
    }
}
