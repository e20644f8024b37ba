/*
 * Supplies the minimum like count for hot danmaku as a Function0 singleton. It takes a PatchProxy
 * result when that is not the PatchProxyResult class marker; otherwise it reads the integer switch
 * config with a default of 50.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 热点弹幕最小点赞数
 *
 * 配置 key: hotDanmakuShowMinimumLikeCount（默认 50）
 */
public final class HotDanmakuMinLikeCount implements Function0<Integer> {
    public static final HotDanmakuMinLikeCount INSTANCE = new HotDanmakuMinLikeCount();

    @Override
    public Integer invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "63");
        int count;
        if (patched != PatchProxyResult.class) {
            // Any Number is narrowed with intValue; for example, a Double 50.0 becomes 50.
            count = ((Number) patched).intValue();
        } else {
            count = SwitchConfigManager.getInstance().getIntValue("hotDanmakuShowMinimumLikeCount", 50);
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "63");
        }
        return count;
    }
}
