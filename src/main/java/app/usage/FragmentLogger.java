package app.usage;

import androidx.fragment.app.Fragment;

import hm3.t_2;

/**
 * Page-level methods take a page name and fragment-level methods take the Fragment.
 * FragmentLoggingKt bridges the two through getPageName, which may return null.
 */
public interface FragmentLogger {
    t_2<Boolean> getVisibilityObservable();
    String getPageName(Fragment fragment);
    void setPageVisible(@f0.a_2 String pageName, boolean z);
    void setPageResumed(@f0.a_2 String pageName, boolean z);
    /**
     * The five trailing values are optional. The helpers pass null for any they do not set.
     */
    void reportEvent(@f0.a_2 String pageName, boolean z, String p2, String p3, String p4, Boolean p5, String p6);
    void setPageShown(@f0.a_2 String pageName, boolean z);
    void setPageReady(@f0.a_2 String pageName, boolean z);
    void reportError(@f0.a_2 String pageName, Throwable th);
    void reportPageError(@f0.a_2 String pageName, Throwable th, boolean z);
    void logError(@f0.a_2 String pageName, Throwable th);
    void setPageFlags(@f0.a_2 String pageName, boolean z, boolean z2);
    void setPageLoaded(@f0.a_2 String pageName, boolean z);
    void setPageState(@f0.a_2 String pageName, boolean z);
    void setPageEnabled(@f0.a_2 String pageName, boolean z);
    void setFragmentFlags(Fragment fragment, boolean z, boolean z2);
    void setFragmentLoaded(Fragment fragment, boolean z, String p1);
    void setFragmentEnabled(Fragment fragment, boolean z);
    void setFragmentActive(Fragment fragment, boolean z);
    void setFragmentHidden(Fragment fragment, boolean z);
    void setFragmentShown(Fragment fragment, boolean z);
    void setFragmentVisible(Fragment fragment, boolean z);
    void onFragmentPaused(Fragment fragment, boolean z);
    void setFragmentState(Fragment fragment, boolean z);
    void onFragmentResumed(Fragment fragment, boolean z);
    void onFragmentError(Fragment fragment, Throwable th);
    void reportFragmentError(Fragment fragment, Throwable th, boolean z);
    void onFragmentException(Fragment fragment, Throwable th);
    void start();
    void stop();
    void clear();
    void reset();
    void resetState();
    void flush();
    void setPageActive(@f0.a_2 String pageName, boolean z);
    void setPageType(int type);
    void recordEvent(String p0, String p1);
    void setPageKeyValue(@f0.a_2 String pageName, @f0.a_2 String str);
    void setPageName(@f0.a_2 String pageName);
    void setDuration(long duration);
    void setTitle(String p0);
    /**
     * The page name is the second argument here.
     */
    void setPageInfo(String p0, @f0.a_2 String p1, boolean z);
    void stopTracking();
}
