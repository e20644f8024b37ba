/*
 * Static helpers keyed on a MainPageHost that perform no work: createPresenter returns a fresh
 * PresenterV2, checkEvent and isReady return false, and every other method returns without acting.
 * No method reads the host argument, so passing a null host does not throw.
 */
package app.feed.contract;

import com.smile.gifmaker.mvps.presenter.PresenterListener;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.feed.query.FragmentLifecycleProxy;

/**
 * MainPageHost 相关的空实现辅助方法
 */

public final class PresenterUtils {

    /**
     * Builds a new PresenterV2 on every call without reading host, so two calls never return the
     * same instance.
     */
    public static PresenterV2 createPresenter(MainPageHost host) {
        return new PresenterV2();
    }

    public static void bindPresenter(MainPageHost host,
                                     PresenterListener presenter) {
    }

    public static void unbindPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void bindFragmentPresenter(MainPageHost host,
                                             FragmentLifecycleProxy fragmentProxy,
                                             PresenterV2 presenter) {
    }

    public static void registerPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void unregisterPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void startPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void setPresenterEnabled(MainPageHost host,
                                           PresenterV2 presenter,
                                           boolean enabled) {
    }

    public static void stopPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void destroyPresenter(MainPageHost host, PresenterV2 presenter) {
    }

    public static void trackEvent(MainPageHost host, boolean condition, String eventName) {
    }

    /**
     * Returns false for every input, so any caller that branches on it always takes the false
     * path.
     */
    public static boolean checkEvent(MainPageHost host, boolean condition, String eventName) {
        return false;
    }

    /**
     * Also returns false unconditionally, so code that waits for readiness through this method
     * never sees it.
     */
    public static boolean isReady(MainPageHost host) {
        return false;
    }

    public static void setMode(MainPageHost host, int mode) {
    }

    public static void saveState(MainPageHost host, String stateKey, String stateValue) {
    }

    public static void logState(MainPageHost host, int state, String logTag) {
    }
}
