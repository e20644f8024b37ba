/*
 * Returns the force-insert animation danmaku flag as a Function0 singleton. A PatchProxy result is
 * used when it is not the PatchProxyResult class marker; otherwise the remote
 * forceInsertAnimDanmaku boolean is read with default false.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 强制插入动画开关
 *
 * 配置 key: forceInsertAnimDanmaku（默认 false）
 */
public final class ForceInsertAnimSwitch implements Function0<Boolean> {
    public static final ForceInsertAnimSwitch INSTANCE = new ForceInsertAnimSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "58");
        boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // This class caches nothing, so each invoke asks SwitchConfigManager again.
            enabled = SwitchConfigManager.getInstance().getBooleanValue("forceInsertAnimDanmaku", false);
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "58");
        }
        return enabled;
    }
}
