package app.stat;

import app.log.PageLogContext;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** Fills a log url package from the page it is logged on. */
public final class UrlPackageFiller {
    private UrlPackageFiller() {
    }

    public static void fill(PageLogContext page, ClientEvent.UrlPackage urlPackage) {
        if (urlPackage == null) {
            return;
        }
        urlPackage.page = page.getPage();
        urlPackage.params = page.getPageParams();
    }
}
