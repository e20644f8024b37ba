/*
 * Supplies the gesture-conflict view manager through one shared INSTANCE. Each get builds a new
 * GestureConflictHandleViewManager unless the PatchProxy call returns an object to use instead.
 */
package react.gesture;

import com.kwai.kds.nestscrollview.GestureConflictHandleViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

public final class GestureConflictViewManagerProvider<T> implements Provider {
    public static final GestureConflictViewManagerProvider INSTANCE = new GestureConflictViewManagerProvider<>();

    @Override
    public Object get() {
        Object apply = PatchProxy.apply(this, GestureConflictViewManagerProvider.class, "1");
        return apply != PatchProxyResult.class ? (GestureConflictHandleViewManager) apply : new GestureConflictHandleViewManager();
    }
}
