/*
 * React Native view group that acts as a pull-refresh UI handler; of its five callbacks only b
 * does anything, forwarding the state change to an optional listener set through
 * setPullStateChangeListener.
 */
package app.pullrefresh;

import androidx.annotation.NonNull;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import md1.PullRefreshFrame;
import md1.PullRefreshUIHandler;

public class PullStateView extends com.facebook.react.views.view.ReactViewGroup implements PullRefreshUIHandler {
    public PullStateListener pullStateListener;

    public PullStateView(@NonNull Context context) {
        super(context);
    }

    /**
     * Passing null stops forwarding, since b checks for a listener first.
     */
    public void setPullStateChangeListener(PullStateListener pullStateChangeListener) {
        this.pullStateListener = pullStateChangeListener;
    }

    @Override
    public void a(PullRefreshFrame pullIndicator) {

    }

    @Override
    public void b(PullRefreshFrame pullIndicator, boolean flag, byte state, od1.PullRefreshIndicator movingEvent) {
        // If the proxy reports it handled the call, nothing is forwarded.
        if (PatchProxy.isSupport(PullStateView.class) && PatchProxy.applyVoidFourRefs(pullIndicator, flag, Byte.valueOf(state), movingEvent, this, PullStateView.class, "1")) {
            return;
        }
        // flag passes through as isRefreshing, the byte state is sign-extended to an int as
        // yDistance, so it ranges from -128 to 127, and movingEvent.a() becomes type; movingEvent
        // must be non-null whenever a listener is set.
        if (pullStateListener != null) {
            pullStateListener.onStateChanged(
                    flag,
                    state,
                    movingEvent.a());
        }
    }

    @Override
    public void c(PullRefreshFrame pullIndicator) {

    }

    @Override
    public void e(PullRefreshFrame pullIndicator) {

    }

    @Override
    public void f(PullRefreshFrame pullIndicator) {

    }

    public interface PullStateListener {
        void onStateChanged(boolean isRefreshing, int yDistance, int type);
    }
}
