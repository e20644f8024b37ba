/*
 * Resolves whether works by friends support danmaku, as a Function0 singleton. Unless PatchProxy
 * returns a non-marker result, the remote friendsWorksSupportDanmaku boolean (default false) is
 * passed to the matching DebugSwitches entry, and that entry's resolve decides the returned value.
 */
package app.danmaku.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import debugconfig.DebugSwitches;
import kotlin.jvm.functions.Function0;

/**
 * 好友作品弹幕开关
 *
 * 配置 key: friendsWorksSupportDanmaku（默认 false），可被本地调试开关覆盖。
 */
public final class FriendsWorksDanmakuSwitch implements Function0<Boolean> {
    public static final FriendsWorksDanmakuSwitch INSTANCE = new FriendsWorksDanmakuSwitch();

    @Override
    public Boolean invoke() {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyWithListener(null, DanmakuPatchHost.class, "87");
        Boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            // The remote value is only the input to resolve; what resolve returns is what callers
            // see.
            enabled = DebugSwitches.friendsWorksSupportDanmaku.resolve(SwitchConfigManager.getInstance().getBooleanValue("friendsWorksSupportDanmaku", false));
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "87");
        }
        return enabled;
    }
}
