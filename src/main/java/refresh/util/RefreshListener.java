/*
 * Page lifecycle listener that restates start, complete and error and adds onRefresh for a refresh
 * type.
 */
package refresh.util;

import com.velbeno.gifshow.refresh.RefreshType;

import page.PageLifecycleEvent;

public interface RefreshListener extends PageLifecycleEvent {
    @Override
    void onStart();

    @Override
    void onComplete();

    @Override
    void onError(Throwable error);

    void onRefresh(RefreshType refreshType);
}
