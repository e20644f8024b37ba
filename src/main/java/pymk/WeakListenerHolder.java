/*
 * Keeps UserListListeners by weak reference, so holding them here does not keep them alive;
 * FollowEventConsumer searches the list from its end.
 */
package pymk;

import com.kwai.robust.PatchProxy;

import app.recommend.UserListListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeakListenerHolder {
    public ArrayList<WeakReference<UserListListener>> listeners;
    public boolean visible;

    public WeakListenerHolder() {
        if (!PatchProxy.applyVoid(this, WeakListenerHolder.class, "1")) {
            this.listeners = new ArrayList<>();
            this.visible = false;
        }
    }
}
