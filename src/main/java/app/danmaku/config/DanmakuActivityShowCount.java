/*
 * Supplies the activity danmaku show count as a Kotlin Function0 singleton. Each invoke first asks
 * PatchProxy for a result, and uses it unless it is the PatchProxyResult class marker; otherwise
 * it reads the integer switch config with -1 as its default.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 活动弹幕显示数量
 *
 * 配置 key: danmakuActivityShowCount（默认 -1）
 */
public final class DanmakuActivityShowCount implements Function0<Integer> {
    /**
     * Shared instance with no fields, so every call rereads the value.
     */
    public static final DanmakuActivityShowCount INSTANCE = new DanmakuActivityShowCount();

    @Override
    public Integer invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "64");
        int count;
        if (patched != PatchProxyResult.class) {
            // Any Number is accepted and narrowed with intValue; for example, a Long 5 becomes 5.
            count = ((Number) patched).intValue();
        } else {
            count = SwitchConfigManager.getInstance().getIntValue("danmakuActivityShowCount", -1);
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "64");
        }
        return count;
    }
}
