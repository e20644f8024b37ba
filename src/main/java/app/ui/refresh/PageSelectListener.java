/*
 * Callback that receives the position of a newly selected page.
 */
package app.ui.refresh;

public interface PageSelectListener {
    void onPageSelected(int position);
}
