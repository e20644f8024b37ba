/*
 * Two no-argument callbacks, one for page selection and one for reset.
 */
package app.pager2;

public interface PageLifecycleListener {

    void onPageSelected();

    void onPageReset();
}
