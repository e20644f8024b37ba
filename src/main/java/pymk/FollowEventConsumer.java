/*
 * Routes a FollowUserEvent to at most one UserListListener held by a WeakListenerHolder, telling
 * it the user and that listener's index for the user. Events already marked handled are ignored,
 * and the list is searched from its last entry toward its first.
 */
package pymk;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import event.FollowUserEvent;
import app.recommend.UserListListener;
import app.rx.Consumer2;

import java.lang.ref.WeakReference;
import java.util.ListIterator;
import java.util.Objects;

public final class FollowEventConsumer implements Consumer2 {
    public final WeakListenerHolder holder;

    @Override
    public final void accept(Object obj) {
        WeakListenerHolder weakListenerHolder = this.holder;
        FollowUserEvent event = (FollowUserEvent) obj;
        Objects.requireNonNull(weakListenerHolder);
        if (!event.handled) {
            User user = event.user;
            if (!PatchProxy.applyVoidOneRefs(user, weakListenerHolder, WeakListenerHolder.class, "4")) {
                // The most recently added listener that knows the user gets notified.
                ListIterator<WeakReference<UserListListener>> listIterator = weakListenerHolder.listeners.listIterator(weakListenerHolder.listeners.size());
                while (listIterator.hasPrevious()) {
                    UserListListener listener = listIterator.previous().get();
                    // Listeners that have already been collected are skipped but stay in the list.
                    if (listener != null) {
                        int index = listener.indexOf(user);
                        // indexOf returns -1 for an unknown user; the first hit ends the search,
                        // so earlier listeners that also hold the user are not told.
                        if (index != -1) {
                            listener.onUserChanged(user, index);
                            return;
                        }
                    }
                }
            }
        }
    }

    public FollowEventConsumer(WeakListenerHolder weakListenerHolder) {
        this.holder = weakListenerHolder;
    }
}
