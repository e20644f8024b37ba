package app.model6;

import app.dns.DnsRecord;

import source.CrashFileType;

/**
 * One CDN address a play source fetches from: the url (its host replaced by a resolved IP when
 * dnsRecord is set), the original host, and the CDN url's own flags.
 */
public class CdnEntry implements CrashFileType {
  public final String host;
  public final String url;
  public final DnsRecord dnsRecord;
  public final boolean calveLioCdn;
  public final String feature;

  public CdnEntry(String host, String url, DnsRecord dnsRecord, boolean calveLioCdn, String feature) {
    this.host = host;
    this.url = url;
    this.dnsRecord = dnsRecord;
    this.calveLioCdn = calveLioCdn;
    this.feature = feature;
  }

  @Override
  public String toString() {
    return url;
  }
}
