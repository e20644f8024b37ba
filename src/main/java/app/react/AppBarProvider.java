/*
 * Provider singleton that is handed to the React Native module registry; each get() call builds a
 * new AppBarViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.AppBarViewManager;

import javax.inject.Provider;

public final class AppBarProvider<T> implements Provider {

    public static final AppBarProvider INSTANCE = new AppBarProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new AppBarViewManager();
    }
}
