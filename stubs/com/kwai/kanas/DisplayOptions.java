// Stands in for the Kanas log SDK's core: keeps the names of the current page and the page before it.
package com.kwai.kanas;

public class DisplayOptions {
    private static final DisplayOptions INSTANCE = new DisplayOptions();
    private String currentPageName;
    private String referPageName;

    public static DisplayOptions getInstance() {
        return INSTANCE;
    }

    public synchronized void onPageChanged(String pageName) {
        if (pageName != null && !pageName.equals(currentPageName)) {
            referPageName = currentPageName;
            currentPageName = pageName;
        }
    }

    public synchronized String getCurrentPageName() {
        return currentPageName;
    }

    public synchronized String getReferPageName() {
        return referPageName;
    }
}
