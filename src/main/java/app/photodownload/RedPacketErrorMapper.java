/*
 * Maps a Throwable to Boolean.FALSE. Before that it logs the failure to the owning ConfigManager
 * with a fixed prefix and clears that manager's getIsRunning flag. A PatchProxy hook can supply
 * the result instead.
 */
package app.photodownload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.rx.ThrowingFunction;

public final class RedPacketErrorMapper<T, R> implements ThrowingFunction {
    public final ConfigManager owner;

    public RedPacketErrorMapper(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        Object proxyResult = PatchProxy.applyOneRefs(error, this, RedPacketErrorMapper.class, "1");
        Boolean result;
        if (proxyResult != PatchProxyResult.class) {
            result = (Boolean) proxyResult;
        } else {
            ConfigManager manager = this.owner;
            StringBuilder builder = new StringBuilder().append("无红包:");
            String message = error.getMessage();
            // A null message falls back to the throwable itself, which StringBuilder appends
            // through its toString.
            manager.appendLog(builder.append(message != null ? message : error).toString());
            // The flag is cleared on every error that the hook does not handle.
            owner.getIsRunning = false;
            result = Boolean.FALSE;
        }
        return result;
    }
}
