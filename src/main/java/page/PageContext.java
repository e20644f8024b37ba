package page;

import ui.binding.PresenterHost;

/**
 * What a panel's tab presenters take from their page: an optional layout and installer for the
 * simple tab and for the footer tab (0 and null when the page sets none).
 */
public class PageContext {
    public int simpleTabLayoutId;
    public TabInstaller simpleTabInstaller;
    public int footerTabLayoutId;
    public TabInstaller footerTabInstaller;

    public int getSimpleTabLayoutId() {
        return simpleTabLayoutId;
    }

    public TabInstaller getSimpleTabInstaller() {
        return simpleTabInstaller;
    }

    public int getFooterTabLayoutId() {
        return footerTabLayoutId;
    }

    public TabInstaller getFooterTabInstaller() {
        return footerTabInstaller;
    }

    /** Adds a tab's items to the host. */
    public interface TabInstaller {
        void populate(PresenterHost host);
    }
}
