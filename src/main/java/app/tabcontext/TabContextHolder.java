package app.tabcontext;

import app.lazy.TabChild;

/**
 * Context of one node of the tab tree, created lazily for it.
 */
public final class TabContextHolder {
    public final TabChild tab;

    public TabContextHolder(TabChild tab) {
        this.tab = tab;
    }
}
