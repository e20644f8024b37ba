/*
 * Resolves whether the POI page enables danmaku, as a Function0 singleton. Unless PatchProxy
 * returns something other than the PatchProxyResult class marker, the remote poiPageEnableDanmaku
 * boolean (default false) is passed to the matching DebugSwitches entry, whose resolve produces
 * the result.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * POI 页面弹幕开关
 *
 * 配置 key: poiPageEnableDanmaku（默认 false），可被本地调试开关覆盖。
 */
public final class PoiPageDanmakuSwitch implements Function0<Boolean> {
    public static final PoiPageDanmakuSwitch INSTANCE = new PoiPageDanmakuSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "100");
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // Evaluated on each invoke; nothing is kept between calls.
            enabled = DebugSwitches.poiPageEnableDanmaku.resolve(SwitchConfigManager.getInstance().getBooleanValue("poiPageEnableDanmaku", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "100");
        }
        return enabled;
    }
}
