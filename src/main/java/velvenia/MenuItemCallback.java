/*
 * Callback that reports either a selected menu item or a failure.
 */
package velvenia;

public interface MenuItemCallback {
    void onItemSelected(VelveNiaItem item);
    void onError(Throwable e);
}
