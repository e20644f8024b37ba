/*
 * Provider singleton handed to React Native's module registry; each get() call builds a new
 * ReboundViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.ReboundViewManager;

import javax.inject.Provider;

public final class ReboundViewProvider<T> implements Provider {

    public static final ReboundViewProvider INSTANCE = new ReboundViewProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new ReboundViewManager();
    }
}
