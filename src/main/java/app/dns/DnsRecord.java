/*
 * Holds one resolved address for a host with its absolute expiry time, resolver name and a sort
 * weight. Equality and hashing use only ip, so two records with the same ip count as equal even
 * for different hosts, and ordering uses only weight.
 */
package app.dns;

import com.velbeno.httpdns.ResolverType;

public class DnsRecord implements Comparable {
    public final String host;
    public final String ip;
    /**
     * Creation time in ms plus ttl, so ttl is read as milliseconds.
     */
    public final long expireTime;
    public String resolver;
    public long weight;

    @Override
    public String toString() {
        return ip;
    }

    @Override
    public int hashCode() {
        return ip.hashCode();
    }

    public DnsRecord(String host, String ip, ResolverType resolverType, long ttl) {
        this.host = host;
        this.ip = ip;
        this.resolver = resolverType.mValue;
        this.expireTime = System.currentTimeMillis() + ttl;
    }

    @Override
    public int compareTo(@androidx.annotation.NonNull Object o) {
        DnsRecord on = (DnsRecord) o;
        // Orders by ascending weight: weight 5 against weight 8 gives -3.
        return (int) (weight - on.weight);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DnsRecord && ip.equals(((DnsRecord) obj).ip);
    }

}
