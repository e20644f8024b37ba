/*
 * Resolves the privileged danmaku colour flag as a Function0 singleton. A non-marker PatchProxy
 * result is returned as is; otherwise the remote enableDanmakuPrivilegeColor boolean (default
 * false) is fed to the matching DebugSwitches entry, and that entry's resolve gives the value.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 特权弹幕颜色开关
 *
 * 配置 key: enableDanmakuPrivilegeColor（默认 false），可被本地调试开关覆盖。
 */
public final class PrivilegeColorSwitch implements Function0<Boolean> {
    public static final PrivilegeColorSwitch INSTANCE = new PrivilegeColorSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "92");
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // resolve sees the remote value first, so its return decides what callers get.
            enabled = DebugSwitches.enableDanmakuPrivilegeColor.resolve(SwitchConfigManager.getInstance().getBooleanValue("enableDanmakuPrivilegeColor", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "92");
        }
        return enabled;
    }
}
