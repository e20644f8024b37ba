/*
 * Provider singleton handed to React Native's module registry; each get() call builds a new
 * TabLayoutViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.TabLayoutViewManager;

import javax.inject.Provider;

public final class TabLayoutProvider<T> implements Provider {

    public static final TabLayoutProvider INSTANCE = new TabLayoutProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new TabLayoutViewManager();
    }
}
