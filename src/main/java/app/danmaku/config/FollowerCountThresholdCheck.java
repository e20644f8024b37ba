/*
 * Tells whether the follower count is over its threshold, as a Function1 singleton whose
 * ConfigSource argument goes only to the outer PatchProxy call. Without a patched result, it reads
 * the delegated property at index 2 of DanmakuPatchHost.delegatedProperties, guarded by a second
 * PatchProxy check. If that throws, it logs the message and reads the lazy fallback, guarded by a
 * third check.
 */
package app.danmaku.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import danmakubase.ConfigSource;
import app.danmaku2.DanmakuLogger;
import kotlin.jvm.functions.Function1;

/**
 * 粉丝数阈值检测
 *
 * 判断粉丝数是否超过阈值。读取委托属性失败时记录日志，并回退到备用的懒加载值。
 */
public final class FollowerCountThresholdCheck implements Function1<ConfigSource, Boolean> {
    public static final FollowerCountThresholdCheck INSTANCE = new FollowerCountThresholdCheck();

    @Override
    public Boolean invoke(final ConfigSource configSource) {
        DanmakuPatchHost host = DanmakuPatchHost.INSTANCE;
        // 有热修复补丁时直接使用补丁返回值
        Object patched = PatchProxy.applyOneRefsWithListener(configSource, null, DanmakuPatchHost.class, "69");
        boolean overThreshold;
        if (patched != PatchProxyResult.class) {
            overThreshold = (Boolean) patched;
        } else {
            try {
                // A non-marker value from this nested check replaces the delegate read; otherwise
                // the delegate's getValue supplies the Boolean.
                Object value = PatchProxy.apply(null, DanmakuPatchHost.class, "11");
                overThreshold = (Boolean) (value == PatchProxyResult.class
                        ? DanmakuPatchHost.followerCountThresholdDelegate.getValue(DanmakuPatchHost.INSTANCE, DanmakuPatchHost.delegatedProperties[2])
                        : value);
            } catch (Throwable e) {
                DanmakuLogger logger = DanmakuLogger.INSTANCE;
                StringBuilder builder = new StringBuilder().append("Lazy Throwable: isFollowerCountOverThreshold. ");
                String message = e.getMessage();
                logger.log(builder.append(message == null ? "" : message).toString());
                // The fallback follows the same pattern: a non-marker PatchProxy value wins, else
                // the lazy holder's value is used. An exception thrown here is not caught and
                // leaves the method before onMethodExit.
                Object value = PatchProxy.apply(null, DanmakuPatchHost.class, "12");
                overThreshold = (Boolean) (value == PatchProxyResult.class ? DanmakuPatchHost.followerCountThresholdLazy.getValue() : value);
            }
            PatchProxy.onMethodExit(DanmakuPatchHost.class, "69");
        }
        return overThreshold;
    }
}
