/*
 * Provider singleton handed to React Native's module registry; each get() call builds a new
 * ViewPagerViewManager.
 */
package app.react;

import com.kds.headertabscrollview.viewmanager.ViewPagerViewManager;

import javax.inject.Provider;

public final class ViewPagerProvider<T> implements Provider {

    public static final ViewPagerProvider INSTANCE = new ViewPagerProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new ViewPagerViewManager();
    }
}
