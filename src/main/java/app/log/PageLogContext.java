/*
 * Describes the page a log event belongs to: its activity, its content and element packages, page
 * identifiers and parameters, ExpTagTrans data, a session id and whether logging is enabled.
 * Implementers must supply the abstract getters. The other getters have default bodies that
 * delegate to PageLogDefaults and so return fixed 0, empty-string or null values.
 * DefaultPageLogContext is a ready implementation in which every getter yields such a constant.
 */
package app.log;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

public interface PageLogContext {
    Activity getActivity();

    ClientContent.ContentPackage getAdContentPackage();

    ClientContent.ContentPackage getContentPackage();

    ClientContentWrapper.ContentWrapper getContentWrapper();

    ClientEvent.ElementPackage getElementPackage();

    /**
     * Left abstract; the default getPageIndex does not derive from it and returns 0 through
     * PageLogDefaults.defaultIndex.
     */
    @Deprecated
    int getPage();

    default int getPageIndex() {
        return PageLogDefaults.defaultIndex(this);
    }

    default String getPageName() {
        return PageLogDefaults.defaultPageText(this);
    }

    String getPageParams();

    String getPageSource();

    String getParams();

    default int getIndexValue() {
        return PageLogDefaults.defaultCount(this);
    }

    int getPosition();

    /**
     * Defaults to null, not an empty string, unlike the other text getters that have default
     * bodies.
     */
    default String getRefer() {
        return PageLogDefaults.defaultNullText(this);
    }

    ClientEvent.ExpTagTrans getExpTagTrans();

    /**
     * The default ignores getExpTagTrans and returns null, so implementers that supply only
     * getExpTagTrans still get null here.
     */
    default ClientEvent.ExpTagTrans getExpTagTransAlt() {
        return PageLogDefaults.defaultExpTagTrans(this);
    }

    default String getPageUrl() {
        return PageLogDefaults.getPageUrl(this);
    }

    default String getPageTag() {
        return PageLogDefaults.getPageTag(this);
    }

    default int getCategory() {
        return PageLogDefaults.getCategory(this);
    }

    default int getPageType() {
        return PageLogDefaults.getPageType(this);
    }

    default ClientEvent.ExpTagTrans getReferExpTagTrans() {
        return PageLogDefaults.getReferExpTagTrans(this);
    }

    boolean isLogEnabled();

    String getSessionId();

    /**
     * Every getter returns a constant: null for object getters, 0 for ints, false for
     * isLogEnabled, and an empty string for text except getRefer, which is null. Getters it does
     * not override, such as getPageUrl and getCategory, come from the interface defaults.
     */
    public static class DefaultPageLogContext implements PageLogContext {
        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public ClientContent.ContentPackage getAdContentPackage() {
            return null;
        }

        @Override
        public ClientContent.ContentPackage getContentPackage() {
            return null;
        }

        @Override
        public ClientContentWrapper.ContentWrapper getContentWrapper() {
            return PageLogDefaults.defaultContentWrapper(this);
        }

        @Override
        public ClientEvent.ElementPackage getElementPackage() {
            return null;
        }

        @Override
        public int getPage() {
            return 0;
        }

        @Override
        public int getPageIndex() {
            return 0;
        }

        @Override
        public String getPageName() {
            return PageLogDefaults.defaultPageText(this);
        }

        @Override
        public String getPageParams() {
            return "";
        }

        @Override
        public String getPageSource() {
            return PageLogDefaults.defaultSourceText(this);
        }

        @Override
        public String getParams() {
            return "";
        }

        @Override
        public int getIndexValue() {
            return PageLogDefaults.defaultCount(this);
        }

        @Override
        public int getPosition() {
            return 0;
        }

        @Override
        public String getRefer() {
            return PageLogDefaults.defaultNullText(this);
        }

        @Override
        public ClientEvent.ExpTagTrans getExpTagTrans() {
            return PageLogDefaults.defaultExpTag(this);
        }

        @Override
        public ClientEvent.ExpTagTrans getExpTagTransAlt() {
            return PageLogDefaults.defaultExpTagTrans(this);
        }

        /**
         * Logging is reported disabled through PageLogDefaults.defaultFlag.
         */
        @Override
        public boolean isLogEnabled() {
            return PageLogDefaults.defaultFlag(this);
        }

        @Override
        public String getSessionId() {
            return "";
        }
    }
}
