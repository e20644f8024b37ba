/*
 * Contract for host resolution, lifecycle notices and runtime config, shared by ProxyDnsService
 * and DefaultDnsService; resolve must return a non-null list.
 */
package app.dns;

import java.util.List;

import com.google.gson.JsonObject;

public interface DnsService {
    void initialize();

    void onBackground();

    void onForeground();

    @androidx.annotation.NonNull
    List<DnsRecord> resolve(String host);

    void increasePriority(List<String> hostList);

    void removeHost(String host);

    void updateConfig(JsonObject jsonObject);
}
