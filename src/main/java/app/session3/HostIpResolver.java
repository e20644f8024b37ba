/*
 * Fills in a RequestRecord's address data when the record passes through the shared INSTANCE as an
 * Rx consumer. It first stores the cached HttpDNS answer for the record's host. Only when that
 * answer is empty and the record lists no IPs does it run a blocking system lookup.
 */
package app.session3;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.kwai.robust.PatchProxy;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;

public final class HostIpResolver<T> implements Consumer {
    public static final HostIpResolver INSTANCE = new HostIpResolver();

    // Resolves the host's addresses locally when neither an httpdns ip nor request ips are known.
    @Override
    public final void accept(Object item) throws UnknownHostException {
        RequestRecord requestRecord = (RequestRecord) item;
        if (PatchProxy.applyVoidOneRefs(requestRecord, this, HostIpResolver.class, "1")) {
            return;
        }
        // Overwrites any earlier httpDNS value with whatever the cache returns for requestHost.
        requestRecord.httpDNS = KsWebExtensionStatics.getHttpDnsIpCached(requestRecord.requestHost);
        String httpDns = requestRecord.httpDNS;
        if (httpDns == null || httpDns.length() == 0) {
            Collection<String> requestIps = requestRecord.requestIp;
            if (requestIps == null || requestIps.isEmpty()) {
                if (PatchProxy.applyVoid(requestRecord, RequestRecord.class, "1")) {
                    return;
                }
                ArrayList<String> ipList = new ArrayList<>();
                // An unresolvable host makes getAllByName throw UnknownHostException, which leaves
                // requestIp unchanged and propagates out of accept. Each address is stored in its
                // textual form, so two resolved addresses give a two-element list.
                for (InetAddress inetAddress : InetAddress.getAllByName(requestRecord.requestHost)) {
                    Intrinsics.checkExpressionValueIsNotNull(inetAddress, "inetAddress");
                    String hostAddress = inetAddress.getHostAddress();
                    Intrinsics.checkExpressionValueIsNotNull(hostAddress, "inetAddress.hostAddress");
                    ipList.add(hostAddress);
                }
                // The list is replaced only here, so a record that already had IPs keeps them
                // untouched.
                requestRecord.requestIp = ipList;
            }
        }
    }
}
