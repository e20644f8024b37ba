package page;

import android.view.LayoutInflater;

import ui.binding.PresenterHost;

/**
 * What a panel's tab presenters take from their page: an optional layout and installer for the
 * simple tab and for the footer tab (0 and null when the page sets none), and the inflater its
 * lists inflate with (null: the parent's own).
 */
public class PageContext {
    public int simpleTabLayoutId;
    public TabInstaller simpleTabInstaller;
    public int footerTabLayoutId;
    public TabInstaller footerTabInstaller;
    public LayoutInflater inflateOptions;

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

    public LayoutInflater getInflateOptions() {
        return inflateOptions;
    }

    /** Adds a tab's items to the host. */
    public interface TabInstaller {
        void populate(PresenterHost host);
    }
}
