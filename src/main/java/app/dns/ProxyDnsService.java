/*
 * Forwards each DnsService call to a DefaultDnsService that only initialize creates. Before that,
 * each call does nothing and resolve returns an empty list. All methods are synchronized on the
 * proxy, so creating the delegate and using it never overlap. A repeated initialize keeps the
 * first delegate.
 */
package app.dns;

import android.content.Context;

import com.velbeno.gifshow.log.LogManager;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

public class ProxyDnsService implements DnsService {

    public Context context;
    public LogManager statLogger;
    public float sampleRate;

    /**
     * Stays null until initialize runs; every other method checks it first.
     */
    public DnsService delegate = null;

    public ProxyDnsService(Context context, LogManager statLogger, float sampleRate) {
        this.context = context;
        this.statLogger = statLogger;
        this.sampleRate = sampleRate;
    }

    @Override
    public synchronized void initialize() {
        if (delegate != null) return;
        // Building DefaultDnsService also installs its callback on HttpDnsResolver, so the null
        // check above keeps that to one install per proxy.
        delegate = new DefaultDnsService(statLogger, sampleRate);
    }

    @Override
    public synchronized void onBackground() {
        if (delegate == null) return;
        delegate.onBackground();
    }

    @Override
    public synchronized void onForeground() {
        if (delegate == null) return;
        delegate.onForeground();
    }

    @Override
    public synchronized @androidx.annotation.NonNull List<DnsRecord> resolve(String host) {
        // Returns an empty list rather than null to keep the non-null contract.
        if (delegate == null) return new ArrayList<>();
        return delegate.resolve(host);
    }

    @Override
    public synchronized void increasePriority(List<String> hostList) {
        if (delegate == null) return;
        delegate.increasePriority(hostList);
    }

    @Override
    public synchronized void removeHost(String host) {
        if (delegate == null) return;
        delegate.removeHost(host);
    }

    @Override
    public synchronized void updateConfig(JsonObject jsonObject) {
        if (delegate == null) return;
        delegate.updateConfig(jsonObject);
    }
}
