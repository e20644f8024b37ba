/*
 * Reads the danmaku log debug flag from a passed ConfigSource, as a Function1 singleton.
 * PatchProxy receives the argument first, and its result wins unless it is the PatchProxyResult
 * class marker. Otherwise ConfigSource.readBoolean is called, and any Throwable it raises is
 * logged and turned into false.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import danmakubase.ConfigSource;
import app.danmaku2.DanmakuLogger;
import kotlin.jvm.functions.Function1;

/**
 * 弹幕日志调试开关
 *
 * 配置 key: danmakuLogDebug2Info（默认 false）。读取失败时记录日志并返回 false。
 */
public final class DanmakuLogDebugSwitch implements Function1<ConfigSource, Boolean> {
    public static final DanmakuLogDebugSwitch INSTANCE = new DanmakuLogDebugSwitch();

    @Override
    public Boolean invoke(final ConfigSource configSource) {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyOneRefsWithListener(configSource, null, DanmakuPatchHost.class, "102");
        boolean enabled;
        if (patched != PatchProxyResult.class) {
            enabled = (Boolean) patched;
        } else {
            try {
                enabled = ConfigSource.readBoolean(configSource, "danmakuLogDebug2Info", false, false, 4, null);
            } catch (Throwable e) {
                DanmakuLogger logger = DanmakuLogger.INSTANCE;
                // The log text is the fixed prefix plus the message; a null message appends
                // nothing, so an exception with no message logs just the prefix.
                StringBuilder builder = new StringBuilder().append("Lazy Throwable: danmakuLogDebug2Info. ");
                String message = e.getMessage();
                logger.log(builder.append(message == null ? "" : message).toString());
                enabled = false;
            }
            // Reached after both the normal and the failure path, because the catch block does not
            // rethrow.
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "102");
        }
        return enabled;
    }
}
