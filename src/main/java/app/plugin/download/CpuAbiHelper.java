/*
 * Returns a CPU ABI name: "arm64-v8a" when CpuAbiUtils reports arm64 support for the shared app
 * context, otherwise "armeabi-v7a".
 */
package app.plugin.download;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class CpuAbiHelper {
    @NotNull
    public static final String getCpuAbi() {
        // If PatchProxy.apply returns anything other than the PatchProxyResult.class sentinel,
        // that value is returned and the check below is skipped.
        Object apply = PatchProxy.apply(null, CpuAbiHelper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return CpuAbiUtils.isArm64Supported(appcontext.AppContextHolder.getContext()) ? "arm64-v8a" : "armeabi-v7a";
    }
}
