/*
 * Provider singleton passed to React Native's module registry; every get() call returns a newly
 * built NestedScrollViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.NestedScrollViewManager;

import javax.inject.Provider;

public final class NestedScrollProvider<T> implements Provider {

    public static final NestedScrollProvider INSTANCE = new NestedScrollProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new NestedScrollViewManager();
    }
}
