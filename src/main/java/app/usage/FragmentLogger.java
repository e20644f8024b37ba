/*
 * Declares the page and fragment logging contract. It covers a visibility stream, page-name
 * lookup, per-page boolean setters, event and error reporters keyed by page name, fragment-level
 * counterparts, and controls such as start, stop, flush and reset. FragmentLoggingKt builds its
 * fragment helpers from getPageName plus the page-keyed methods.
 */
package app.usage;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public interface FragmentLogger {
    Observable<Boolean> getVisibilityObservable();
    /**
     * FragmentLoggingKt treats a null return as no page and skips the forwarded call. Returning
     * null therefore leaves a fragment unlogged by those helpers.
     */
    String getPageName(Fragment fragment);
    void setPageVisible(@NonNull String pageName, boolean z);
    void setPageResumed(@NonNull String pageName, boolean z);
    /**
     * FragmentLoggingKt calls this with only pageName, z and p4 possibly set and the other four
     * arguments null, so implementations have to accept nulls there.
     */
    void reportEvent(@NonNull String pageName, boolean z, String p2, String p3, String p4, Boolean p5, String p6);
    void setPageShown(@NonNull String pageName, boolean z);
    void setPageReady(@NonNull String pageName, boolean z);
    void reportError(@NonNull String pageName, Throwable th);
    void reportPageError(@NonNull String pageName, Throwable th, boolean z);
    void logError(@NonNull String pageName, Throwable th);
    void setPageFlags(@NonNull String pageName, boolean z, boolean z2);
    void setPageLoaded(@NonNull String pageName, boolean z);
    void setPageState(@NonNull String pageName, boolean z);
    void setPageEnabled(@NonNull String pageName, boolean z);
    void setFragmentFlags(Fragment fragment, boolean z, boolean z2);
    /**
     * FragmentLoggingKt.setFragmentState passes null for p1.
     */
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
    void setPageActive(@NonNull String pageName, boolean z);
    void setPageType(int type);
    void recordEvent(String p0, String p1);
    void setPageKeyValue(@NonNull String pageName, @NonNull String str);
    void setPageName(@NonNull String pageName);
    void setDuration(long duration);
    void setTitle(String p0);
    void setPageInfo(String p0, @NonNull String p1, boolean z);
    void stopTracking();
}
