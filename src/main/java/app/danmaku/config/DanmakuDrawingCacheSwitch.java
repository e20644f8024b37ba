/*
 * Decides whether the danmaku drawing cache is on, as a Function0 singleton evaluated on every
 * invoke. Unless PatchProxy supplies a result, a local debug integer picks the source: 0 defers to
 * the remote switch, 1 forces true, and any other value leaves false.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import settings.LocalSettings;
import kotlin.jvm.functions.Function0;

/**
 * 弹幕绘制缓存开关
 *
 * 本地调试值 DANMAKU_ENABLE_DRAWING_CACHE 为 0 时读取配置 key enableDanmakuDrawingCache（默认 false），
 * 为 1 时强制开启，其他值时关闭。
 */
public final class DanmakuDrawingCacheSwitch implements Function0<Boolean> {
    public static final DanmakuDrawingCacheSwitch INSTANCE = new DanmakuDrawingCacheSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "57");
        boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // Starting from false means every debug value other than 0 or 1, for example 2 or -1,
            // turns the cache off without reading remote config.
            enabled = false;
            int debugMode = LocalSettings.getInt("DANMAKU_ENABLE_DRAWING_CACHE", 0);
            if (debugMode == 0) {
                enabled = SwitchConfigManager.getInstance().getBooleanValue("enableDanmakuDrawingCache", false);
            } else if (debugMode == 1) {
                enabled = true;
            }
            // onMethodExit runs only on the computed path, after the value is settled.
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "57");
        }
        return enabled;
    }
}
