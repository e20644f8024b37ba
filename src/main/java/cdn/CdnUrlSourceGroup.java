package cdn;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.dns.DnsRecord;
import app.dns.DnsService;

/**
 * The download sources of a list of CDN urls. The caller fills sources once: for each url, one source per address
 * that the resolver gives for its host, then the plain url.
 */
public class CdnUrlSourceGroup {
    public final List<CDNUrl> urls;
    public final List<Source> sources = new ArrayList<>();
    public DnsService resolver;

    public CdnUrlSourceGroup(List<CDNUrl> urls) {
        this.urls = urls;
    }

    /**
     * One url to fetch: the CDN url it comes from, the resolved address it names (null for the plain url) and the
     * url string to request.
     */
    public static class Source {
        public final CDNUrl cdnUrl;
        public final DnsRecord resolvedHost;
        public final String url;

        public Source(CDNUrl cdnUrl, DnsRecord resolvedHost, String url) {
            this.cdnUrl = cdnUrl;
            this.resolvedHost = resolvedHost;
            this.url = url;
        }
    }

    /**
     * Walks the group's sources in order.
     */
    public class SourceIterator implements Iterator<Source> {
        private int index;

        @Override
        public boolean hasNext() {
            return index < sources.size();
        }

        @Override
        public Source next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return sources.get(index++);
        }
    }
}
