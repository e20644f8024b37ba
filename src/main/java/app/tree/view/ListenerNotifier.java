/*
 * Sends a change to every registered TreeListener and then to the optional fallback listener,
 * keeping dispatching true for the length of the pass.
 */
package app.tree.view;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListenerNotifier {

    public boolean dispatching = false;

    @NotNull
    public List<TreeListener> listeners;

    @Nullable
    public TreeListener fallbackListener = null;

    public ListenerNotifier() {
        if (PatchProxy.applyVoid(this, ListenerNotifier.class, "1")) {
            return;
        }
        // CopyOnWriteArrayList lets a listener add or remove listeners during notifyListeners. The
        // loop keeps iterating over the snapshot taken when it started.
        listeners = new CopyOnWriteArrayList<>();
    }

    public final void notifyListeners() {
        if (PatchProxy.applyVoid(this, ListenerNotifier.class, "6")) {
            return;
        }
        dispatching = true;
        for (TreeListener listener : listeners) {
            listener.onChanged();
        }
        TreeListener treeListener = this.fallbackListener;
        if (treeListener != null) {
            treeListener.onChanged();
        }
        dispatching = false;
    }
}
