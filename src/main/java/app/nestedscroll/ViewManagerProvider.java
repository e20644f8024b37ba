/*
 * A javax.inject Provider that builds a new PagerViewViewManager on each get call; its shared
 * INSTANCE is the one PagerViewPackage puts in its module spec.
 */
package app.nestedscroll;

import com.reactnativepagerview.PagerViewViewManager;

import javax.inject.Provider;

public final class ViewManagerProvider<T> implements Provider {
    public static final ViewManagerProvider INSTANCE = new ViewManagerProvider<>();

    @Override
    public final Object get() {
        return new PagerViewViewManager();
    }
}
