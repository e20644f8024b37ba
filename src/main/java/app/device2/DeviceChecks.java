/*
 * Answers two yes-or-no checks, each first offering the call to PatchProxy and returning its value
 * unless that value is the PatchProxyResult.class sentinel. The device check caches a
 * MANUFACTURER(MODEL) string in the static deviceName on first use and compares it with one fixed
 * value.
 */
package app.device2;

import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import util.text2.StringUtils;

public final class DeviceChecks {

    public static String deviceName;

    public static final boolean isOppoDevice() {
        Object apply = PatchProxy.apply(null, DeviceChecks.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (StringUtils.isEmpty(deviceName)) {
            deviceName = Build.MANUFACTURER.toString() + "(" + Build.MODEL + ")";
        }
        return Intrinsics.areEqual("OPPO(PEUM00)", deviceName);
    }

    public static final boolean isWeChatPackage(@Nullable String packageName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(packageName, null, DeviceChecks.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // areEqual is null-safe, so a null packageName gives false.
        return Intrinsics.areEqual("com.tencent.mm", packageName);
    }
}
