/*
 * Provider singleton passed to React Native's module registry; every get() call returns a newly
 * built LinearLayoutViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.LinearLayoutViewManager;

import javax.inject.Provider;

public final class LinearLayoutProvider<T> implements Provider {

    public static final LinearLayoutProvider INSTANCE = new LinearLayoutProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new LinearLayoutViewManager();
    }
}
