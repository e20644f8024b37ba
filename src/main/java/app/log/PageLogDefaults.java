/*
 * Static fallback values for PageLogContext getters. Each method ignores its context argument and
 * returns a fixed result: 0 for ints, false for the flag, an empty string for most text, and null
 * for objects. PageLogContext default methods and DefaultPageLogContext call these, so changing a
 * value here changes every context that relies on the default.
 */
package app.log;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

public final class PageLogDefaults {
    public static boolean defaultFlag(PageLogContext ctx) {
        return false;
    }

    public static ClientContentWrapper.ContentWrapper defaultContentWrapper(PageLogContext ctx) {
        return null;
    }

    public static ClientEvent.ElementPackage defaultElementPackage(PageLogContext ctx) {
        return null;
    }

    public static ClientEvent.ExpTagTrans defaultExpTag(PageLogContext ctx) {
        return null;
    }

    public static ClientEvent.ExpTagTrans defaultExpTagTrans(PageLogContext ctx) {
        return null;
    }

    public static Activity defaultActivity(PageLogContext ctx) {
        return null;
    }

    public static String defaultSourceText(PageLogContext ctx) {
        return "";
    }

    public static int defaultIndex(PageLogContext ctx) {
        return 0;
    }

    public static String defaultPageText(PageLogContext ctx) {
        return "";
    }

    public static int defaultCount(PageLogContext ctx) {
        return 0;
    }

    /**
     * The one text fallback that is null rather than empty; PageLogContext.getRefer returns it, so
     * callers of getRefer must handle null.
     */
    public static String defaultNullText(PageLogContext ctx) {
        return null;
    }

    public static String getPageUrl(PageLogContext ctx) {
        return "";
    }

    public static String getPageTag(PageLogContext ctx) {
        return "";
    }

    public static int getCategory(PageLogContext ctx) {
        return 0;
    }

    public static int getPageType(PageLogContext ctx) {
        return 0;
    }

    public static ClientEvent.ExpTagTrans getReferExpTagTrans(PageLogContext ctx) {
        return null;
    }
}
