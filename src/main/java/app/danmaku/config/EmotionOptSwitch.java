/*
 * Resolves the danmaku emotion optimisation flag as a Function0 singleton. Unless PatchProxy
 * returns a result, the remote enableDanmakuEmotionOpt value (default false) is handed to the
 * matching DebugSwitches entry, whose resolve gives the final value.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 弹幕表情优化开关
 *
 * 配置 key: enableDanmakuEmotionOpt（默认 false），可被本地调试开关覆盖。
 */
public final class EmotionOptSwitch implements Function0<Boolean> {
    public static final EmotionOptSwitch INSTANCE = new EmotionOptSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "104");
        // Boxed Boolean so resolve's result can be stored directly.
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // The remote read happens before resolve is called, on every invoke.
            enabled = DebugSwitches.enableDanmakuEmotionOpt.resolve(SwitchConfigManager.getInstance().getBooleanValue("enableDanmakuEmotionOpt", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "104");
        }
        return enabled;
    }
}
