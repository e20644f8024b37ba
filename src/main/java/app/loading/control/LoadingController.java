/*
 * Declares loading-state control plus a getter for an AlbumViewCallback task.
 */
package app.loading.control;

import album.AlbumViewCallback;

public interface LoadingController {
    AlbumViewCallback getTask();
    void setLoading(boolean loading);
    void clear();
    void dismiss();
    void onFinish();
}
