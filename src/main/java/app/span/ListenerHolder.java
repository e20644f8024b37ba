/*
 * Pairs a ViewVisibilityListener with an enabled flag. A new holder starts enabled with no
 * listener.
 */
package app.span;

import com.kwai.robust.PatchProxy;

import app.base2.ViewVisibilityListener;

public class ListenerHolder {

    public boolean enabled;
    public ViewVisibilityListener listener;

    public ListenerHolder() {
        // If a patch handles construction, enabled keeps Java's default of false.
        if (PatchProxy.applyVoid(this, ListenerHolder.class, "1")) {
            return;
        }
        this.enabled = true;
    }
}
