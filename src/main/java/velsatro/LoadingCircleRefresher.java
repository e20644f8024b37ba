/*
 * Runnable that calls refresh on the given LoadingCircle, so that call can be posted and run
 * later.
 */
package velsatro;

import com.velbeno.gifshow.album.widget.LoadingCircle;

public final class LoadingCircleRefresher implements Runnable {

    public final com.velbeno.gifshow.album.widget.LoadingCircle circle;

    public LoadingCircleRefresher(LoadingCircle loadingCircle) {
        circle = loadingCircle;
    }

    @Override
    public final void run() {
        circle.refresh();
    }
}
