/*
 * Callback that receives a page's path, its id and its new lifecycle state number.
 */
package page.flywheel;

public interface PageStateListener {

    void onStateChanged(String path, int id, int state);

}
