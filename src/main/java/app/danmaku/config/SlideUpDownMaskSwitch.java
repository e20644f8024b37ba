/*
 * Resolves the danmaku mask flag for sliding up and down, as a Function0 singleton. Unless
 * PatchProxy returns a non-marker result, the remote slideUpDownDanmakuMask boolean (default
 * false) is passed to the matching DebugSwitches entry, whose resolve returns the final value.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 弹幕上滑下滑遮罩开关
 *
 * 配置 key: slideUpDownDanmakuMask（默认 false），可被本地调试开关覆盖。
 */
public final class SlideUpDownMaskSwitch implements Function0<Boolean> {
    public static final SlideUpDownMaskSwitch INSTANCE = new SlideUpDownMaskSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "85");
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // The remote read happens on every invoke, before resolve is applied.
            enabled = DebugSwitches.slideUpDownDanmakuMask.resolve(SwitchConfigManager.getInstance().getBooleanValue("slideUpDownDanmakuMask", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "85");
        }
        return enabled;
    }
}
