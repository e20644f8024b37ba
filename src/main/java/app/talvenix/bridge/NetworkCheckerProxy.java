/*
 * Presents one object as both a NetChecker and a NativeEngine by forwarding each call. setInterval
 * and checkAsync go to a NetCheckerImpl built from netType, and every other call goes to an
 * EngineImpl built from the Context and netType; both are created in the constructor. Most methods
 * first offer the call to PatchProxy under their own string key. When the hook handles it, its
 * result, or an early return for void methods, replaces the delegate call. getChromeEngine,
 * updateConfig, setHostAddresses, resetKProxyConfig and reset skip the hook and always forward.
 */
package app.talvenix.bridge;

import talvenix.chrome.net.CronetEngine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kuaishou.aegon.engine.EngineImpl;
import com.kuaishou.aegon.netcheck.NetChecker;
import com.kuaishou.aegon.netcheck.NetCheckerImpl;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executor;

import net.NativeEngine;

import request.SheetParams;

public class NetworkCheckerProxy implements NetChecker, NativeEngine {
    /**
     * Receives setInterval and checkAsync; it is assigned only on the constructor's normal path.
     */
    public NetChecker checker;
    /**
     * Receives every NativeEngine call, including getChromeEngine; it is also assigned only on the
     * constructor's normal path.
     */
    public NativeEngine engine;
    /**
     * The network type that both delegates were built with.
     */
    public int netType;

    @Override
    @Deprecated
    public CronetEngine getChromeEngine() {
        return this.engine.getChromeEngine();
    }

    @Override
    public void setInterval(final long interval) {
        // A true result means the hook handled the call, so the checker never sees the new
        // interval; the interval is passed as a primitive long.
        if (PatchProxy.applyVoidLong(NetworkCheckerProxy.class, "3", this, interval)) {
            return;
        }
        this.checker.setInterval(interval);
    }

    @Override
    public long checkAsync(@NonNull final SheetParams sheetParams, @NonNull final NetChecker.CheckCallback callback, @NonNull final Executor executor) {
        Object apply = PatchProxy.applyThreeRefs(sheetParams, callback, executor, this, NetworkCheckerProxy.class, "2");
        // Any hook result other than the sentinel must be a Number; for example, an Integer 500
        // comes back as 500L.
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        return this.checker.checkAsync(sheetParams, callback, executor);
    }

    @Override
    public void setPreconnectUrlsForHost(@NonNull final String host, @NonNull final String[] urls) {
        if (PatchProxy.applyVoidTwoRefs(host, urls, this, NetworkCheckerProxy.class, "4")) {
            return;
        }
        this.engine.setPreconnectUrlsForHost(host, urls);
    }

    @Override
    public void setPreconnectUrlsByIps(@NonNull final String host, @NonNull final String[] urls, final String[] ips, final boolean enabled) {
        // isSupport is checked first, so the four-argument hook is tried only when PatchProxy
        // reports support for this class; enabled is boxed for it.
        if (PatchProxy.isSupport(NetworkCheckerProxy.class) && PatchProxy.applyVoidFourRefs(host, urls, ips, enabled, this, NetworkCheckerProxy.class, "5")) {
            return;
        }
        this.engine.setPreconnectUrlsByIps(host, urls, ips, enabled);
    }

    @Override
    public void setPreconnectUrls(@NonNull final String s, final String[] array, final boolean preconnectEnabled) {
        if (PatchProxy.applyVoidObjectObjectBoolean(NetworkCheckerProxy.class, "6", this, s, array, preconnectEnabled)) {
            return;
        }
        this.engine.setPreconnectUrls(s, array, preconnectEnabled);
    }

    @Override
    public void updateNqeConfig(final String s) {
        if (PatchProxy.applyVoidOneRefs(s, this, NetworkCheckerProxy.class, "7")) {
            return;
        }
        this.engine.updateNqeConfig(s);
    }

    @Override
    public void shutdown() {
        if (PatchProxy.applyVoid(this, NetworkCheckerProxy.class, "8")) {
            return;
        }
        this.engine.shutdown();
    }

    @Override
    public void setKProxyConfig(@NonNull final String s, final int n, final int n2) {
        if (PatchProxy.applyVoidObjectIntInt(NetworkCheckerProxy.class, "9", this, s, n, n2)) {
            return;
        }
        this.engine.setKProxyConfig(s, n, n2);
    }

    @Override
    public void startNetLog() {
        if (PatchProxy.applyVoid(this, NetworkCheckerProxy.class, "10")) {
            return;
        }
        this.engine.startNetLog();
    }

    @NonNull
    @Override
    public String getEffectiveConfig() {
        Object apply = PatchProxy.apply(this, NetworkCheckerProxy.class, "11");
        // The hook's result is cast straight to String; the engine is consulted only when the hook
        // returns the sentinel.
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return this.engine.getEffectiveConfig();
    }

    @Override
    public void setPreconnectEnabled(final String s, final boolean b) {
        if (PatchProxy.applyVoidObjectBoolean(NetworkCheckerProxy.class, "12", this, s, b)) {
            return;
        }
        this.engine.setPreconnectEnabled(s, b);
    }

    @Override
    public void stopNetLog() {
        if (PatchProxy.applyVoid(this, NetworkCheckerProxy.class, "13")) {
            return;
        }
        this.engine.stopNetLog();
    }

    @Override
    public long getHttpCacheUsedBytes() {
        Object apply = PatchProxy.apply(this, NetworkCheckerProxy.class, "14");
        // As in checkAsync, the hook value is read through Number.longValue.
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        return this.engine.getHttpCacheUsedBytes();
    }

    @Override
    public void clearHttpCache() {
        if (PatchProxy.applyVoid(this, NetworkCheckerProxy.class, "15")) {
            return;
        }
        this.engine.clearHttpCache();
    }

    @Override
    public void updateConfig(final String s, final boolean b) {
        this.engine.updateConfig(s, b);
    }

    @Override
    public void setHostAddresses(@NonNull final String host, @NonNull final String[] addresses) {
        this.engine.setHostAddresses(host, addresses);
    }

    @Override
    public void resetKProxyConfig() {
        this.engine.resetKProxyConfig();
    }

    @Override
    public void reset() {
        this.engine.reset();
    }

    public NetworkCheckerProxy(@NonNull final Context context, final int netType) {
        // If the hook handles construction, the method returns before any field is set, leaving
        // checker and engine null and netType 0.
        if (PatchProxy.applyVoidObjectInt(NetworkCheckerProxy.class, "1", this, context, netType)) {
            return;
        }
        this.netType = netType;
        // The checker gets only netType; unlike the engine, it is not given the Context.
        this.checker = new NetCheckerImpl(netType);
        this.engine = new EngineImpl(context, netType);
    }
}
