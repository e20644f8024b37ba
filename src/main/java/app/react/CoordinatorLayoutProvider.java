/*
 * Provider singleton given to React Native's module registry; every get() call constructs a fresh
 * CoordinatorLayoutViewManager instead of reusing one.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.CoordinatorLayoutViewManager;

import javax.inject.Provider;

public final class CoordinatorLayoutProvider<T> implements Provider {

    public static final CoordinatorLayoutProvider INSTANCE = new CoordinatorLayoutProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new CoordinatorLayoutViewManager();
    }
}
