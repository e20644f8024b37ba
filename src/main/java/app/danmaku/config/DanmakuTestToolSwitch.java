/*
 * Decides whether the danmaku test tool is available, as a Function0 singleton. Without a
 * PatchProxy result, a debug build with the local enableDanmakuTestTool switch on gives true. Any
 * other case falls to the remote supportDanmakuTestTool switch, which defaults to false.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 弹幕测试工具开关
 *
 * 判断逻辑：调试环境且本地开关 enableDanmakuTestTool 打开 → true，
 *            否则读取配置 key supportDanmakuTestTool（默认 false）
 */
public final class DanmakuTestToolSwitch implements Function0<Boolean> {
    public static final DanmakuTestToolSwitch INSTANCE = new DanmakuTestToolSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "59");
        boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // && binds tighter than ||, so this reads as (debug and local switch) or remote
            // switch. When the left side is true, the remote config is not read.
            enabled = AppContextHolder.isDebug() && DebugSwitches.isOn("enableDanmakuTestTool")
                    || SwitchConfigManager.getInstance().getBooleanValue("supportDanmakuTestTool", false);
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "59");
        }
        return enabled;
    }
}
