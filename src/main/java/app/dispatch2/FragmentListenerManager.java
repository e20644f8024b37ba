/*
 * Keeps DispatchListener lists per fragment, keyed by the fragment's hashCode, in a map created on
 * first use whose lists are CopyOnWriteArrayLists. addListener creates a fragment's list on first
 * use and skips duplicates; removeListener removes a listener only from a list that already
 * exists. FragmentState groups per-host data: the owning DispatchHost, an enabled flag that is the
 * inverse of DanmakuFeatureFlags.isDisabled(), and maps of per-fragment controllers and per-page
 * DispatchState objects.
 */
package app.dispatch2;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.batch.BatchDispatchTaskController;

import dispatch.DispatchListener;

import dispatcher.DispatchHost;

import app.view.layout.SheetParams;

import lifecycle.LifecycleListener;

import features.DanmakuFeatureFlags;

public class FragmentListenerManager {

    public SheetParams scrollListener;
    public List<DispatchListener> listeners;
    public List<LifecycleListener> pageListeners;
    public Map<Integer, List<DispatchListener>> commentListeners;
    public Map<Integer, List<LifecycleListener>> pageListeners2;
    public KwaiGrootViewPager viewPager;
    public FragmentState state;

    public void addListener(@NonNull Fragment fragment, @NonNull DispatchListener dispatchListener) {
        if (PatchProxy.applyVoidTwoRefs(fragment, dispatchListener, this, FragmentListenerManager.class, "12")) {
            return;
        }
        // The map stores an Integer key, not the fragment, so fragments with the same hashCode
        // share one list.
        int hashCode = fragment.hashCode();
        if (this.commentListeners == null) {
            this.commentListeners = new HashMap();
        }
        if (!this.commentListeners.containsKey(Integer.valueOf(hashCode))) {
            // CopyOnWriteArrayList copies its array on each change, so the list can be iterated
            // while listeners are added or removed.
            this.commentListeners.put(Integer.valueOf(hashCode), new CopyOnWriteArrayList());
        }
        // The contains check makes adding the same listener twice a no-op.
        if (!this.commentListeners.get(Integer.valueOf(hashCode)).contains(dispatchListener)) {
            this.commentListeners.get(Integer.valueOf(hashCode)).add(dispatchListener);
        }
    }


    public void removeListener(@NonNull Fragment fragment, @NonNull DispatchListener dispatchListener) {
        if (PatchProxy.applyVoidTwoRefs(fragment, dispatchListener, this, FragmentListenerManager.class, "15")) {
            return;
        }
        int hashCode = fragment.hashCode();
        // The empty map is created here too, so commentListeners is non-null after either method
        // has run.
        if (this.commentListeners == null) {
            this.commentListeners = new HashMap();
        }
        // Removing for a fragment that never had a listener returns quietly; a list emptied by
        // removal stays in the map.
        if (!this.commentListeners.containsKey(Integer.valueOf(hashCode))) {
            return;
        }
        this.commentListeners.get(Integer.valueOf(hashCode)).remove(dispatchListener);
    }

    public static class FragmentState {

        public DispatchHost owner;
        public boolean enabled;
        public HashMap<Fragment, BatchDispatchTaskController> fragmentCallbacks;
        public Map<Integer, DispatchState> pageDispatchers;

        public interface ListenerAction {
            void apply(DispatchListener listener);
        }

        public FragmentState(@NonNull DispatchHost dispatchHost) {
            if (PatchProxy.applyVoidOneRefs(dispatchHost, this, FragmentState.class, "1")) {
                return;
            }
            // The flag is read once here; later changes to the feature flags do not alter an
            // existing FragmentState.
            this.enabled = !DanmakuFeatureFlags.isDisabled();
            this.fragmentCallbacks = new HashMap<>();
            this.pageDispatchers = new HashMap();
            this.owner = dispatchHost;
        }


    }
}
