package com.kwai.framework.router.krouter;

import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;
import com.kwai.platform.krouter.handler.annotation.PageAnnotationHandler;

/**
 * The pages that route annotations register with the root's page annotation handler (the table KRouter generates
 * from them is not present): the fans-group Koi links kwai://koiPage and kwai://koiPanelWrapper, the
 * two hosts KoiKrnDetailUriHandler2 takes, which welvilio.action.WelviLioWebOpener builds.
 */
public final class PageRoutes {

    public static void load(PageAnnotationHandler handler) {
        KoiKrnDetailUriHandler2 koi = new KoiKrnDetailUriHandler2();
        handler.register("kwai", "koiPage", "", koi);
        handler.register("kwai", "koiPanelWrapper", "", koi);
    }
}
