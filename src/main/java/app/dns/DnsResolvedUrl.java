package app.dns;

/** A url whose host was resolved: the url, its host, the resolver's name and the DNS record used. */
public class DnsResolvedUrl {
    public final String url;
    public final String host;
    public final String resolverName;
    public final DnsRecord dnsInfo;

    public DnsResolvedUrl(String url, String host, String resolverName, DnsRecord dnsInfo) {
        this.url = url;
        this.host = host;
        this.resolverName = resolverName;
        this.dnsInfo = dnsInfo;
    }
}
