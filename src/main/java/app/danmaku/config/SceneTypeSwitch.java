/*
 * Reports whether the current scene type equals 11, as a Function0 singleton. It returns a
 * PatchProxy result when that is not the PatchProxyResult class marker; otherwise it compares
 * DanmakuPatchHost.INSTANCE.getSceneType() with 11.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

/**
 * 场景类型开关
 *
 * 当前场景类型是否为 11。
 */
public final class SceneTypeSwitch implements Function0<Boolean> {
    public static final SceneTypeSwitch INSTANCE = new SceneTypeSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "76");
        boolean matches;
        if (patched != PatchProxyResult.class) {
            matches = (Boolean) patched;
        } else {
            // The scene type is read fresh on each invoke; for example, a scene type of 10 gives
            // false.
            matches = DanmakuPatchHost.INSTANCE.getSceneType() == 11;
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "76");
        }
        return matches;
    }
}
