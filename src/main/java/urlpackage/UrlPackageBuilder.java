package urlpackage;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** Fills a log url package (the page a log event belongs to) field by field. */
public final class UrlPackageBuilder {
    private final ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();

    public static UrlPackageBuilder newBuilder() {
        return new UrlPackageBuilder();
    }

    public UrlPackageBuilder setCategory(int category) {
        urlPackage.category = category;
        return this;
    }

    public UrlPackageBuilder setPage(int page) {
        urlPackage.page = page;
        return this;
    }

    public UrlPackageBuilder setSubPages(String subPages) {
        urlPackage.subPages = subPages;
        return this;
    }

    public UrlPackageBuilder setIdentity(String identity) {
        urlPackage.identity = identity;
        return this;
    }

    public UrlPackageBuilder setParams(String params) {
        urlPackage.params = params;
        return this;
    }

    public ClientEvent.UrlPackage build() {
        return urlPackage;
    }
}
