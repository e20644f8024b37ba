/*
 * Resolves the danmaku item layout optimisation flag as a Function0 singleton. Without a
 * non-marker PatchProxy result, the remote enableDanmakuItemLayoutOpt boolean (default false) goes
 * through the matching DebugSwitches entry's resolve, which gives the final value.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 弹幕布局优化开关
 *
 * 配置 key: enableDanmakuItemLayoutOpt（默认 false），可被本地调试开关覆盖。
 */
public final class ItemLayoutOptSwitch implements Function0<Boolean> {
    public static final ItemLayoutOptSwitch INSTANCE = new ItemLayoutOptSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "105");
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // resolve receives the remote value, and its return is stored unchanged.
            enabled = DebugSwitches.enableDanmakuItemLayoutOpt.resolve(SwitchConfigManager.getInstance().getBooleanValue("enableDanmakuItemLayoutOpt", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "105");
        }
        return enabled;
    }
}
