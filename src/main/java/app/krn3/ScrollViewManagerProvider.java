/*
 * Builds, on each get() call, a new KrnScrollViewManager that is given the FPS listener of the
 * context captured at construction.
 */
package app.krn3;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kwai.framework.krn.bridges.viewmanager.scrollview.KrnScrollViewManager;

import javax.inject.Provider;

public final class ScrollViewManagerProvider implements Provider {
    public final ReactApplicationContext context;

    public ScrollViewManagerProvider(ReactApplicationContext reactApplicationContext) {
        context = reactApplicationContext;
    }

    @Override
    public final Object get() {
        return new KrnScrollViewManager(context.getFpsListener());
    }
}
