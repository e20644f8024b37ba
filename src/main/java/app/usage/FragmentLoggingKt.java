/*
 * Static helpers that take a FragmentLogger and a Fragment, look up the fragment's page name
 * through getPageName, and forward the call to a page-keyed method. When the lookup yields null
 * the helper does nothing, so no call reaches the logger for that fragment. Two helpers skip the
 * lookup: one takes a page name directly, and one forwards the Fragment as it is.
 */
package app.usage;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

public final class FragmentLoggingKt {
    /**
     * Both flags pass unchanged to setPageFlags.
     */
    public static final void setFragmentFlags(FragmentLogger fragmentLogger, Fragment fragment, boolean z, boolean z2) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageFlags(pageName, z, z2);
        }
    }

    public static final void setFragmentPageEnabled(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageEnabled(pageName, z);
        }
    }

    public static final void setFragmentPageLoaded(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageLoaded(pageName, z);
        }
    }

    public static final void setFragmentPageReady(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageReady(pageName, z);
        }
    }

    public static final void setFragmentPageResumed(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageResumed(pageName, z);
        }
    }

    public static final void setFragmentPageShown(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageShown(pageName, z);
        }
    }

    public static final void setFragmentPageVisible(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageVisible(pageName, z);
        }
    }

    public static final void setFragmentPageActive(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.setPageActive(pageName, z);
        }
    }

    /**
     * Forwards to reportError, the two-argument error method.
     */
    public static final void reportFragmentFailure(FragmentLogger fragmentLogger, Fragment fragment, Throwable th) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.reportError(pageName, th);
        }
    }

    /**
     * Passes z through to reportPageError along with the throwable.
     */
    public static final void reportFragmentErrorFlag(FragmentLogger fragmentLogger, Fragment fragment, Throwable th, boolean z) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.reportPageError(pageName, th, z);
        }
    }

    /**
     * The string goes into the fifth argument slot of reportEvent, and all other optional
     * arguments are null. For example, page "home" with z=true and str "x" yields
     * reportEvent("home", true, null, null, "x", null, null).
     */
    public static final void setFragmentWithName(FragmentLogger fragmentLogger, Fragment fragment, boolean z, String str) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.reportEvent(pageName, z, null, null, str, null, null);
        }
    }

    /**
     * Uses logError, which is distinct from the reportError used by reportFragmentFailure.
     */
    public static final void logFragmentError(FragmentLogger fragmentLogger, Fragment fragment, Throwable th) {
        String pageName = fragmentLogger.getPageName(fragment);
        if (pageName != null) {
            fragmentLogger.logError(pageName, th);
        }
    }

    /**
     * No name lookup: pageName is passed as given, with every optional reportEvent argument null.
     */
    public static final void setPageState(@NonNull FragmentLogger fragmentLogger, String pageName, boolean z) {
        fragmentLogger.reportEvent(pageName, z, null, null, null, null, null);
    }

    /**
     * Forwards the Fragment itself with a null third argument, leaving name resolution to
     * setFragmentLoaded.
     */
    public static final void setFragmentState(FragmentLogger fragmentLogger, Fragment fragment, boolean z) {
        fragmentLogger.setFragmentLoaded(fragment, z, null);
    }
}
