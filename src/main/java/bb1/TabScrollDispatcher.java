/*
 * Remembers the last scroll offset and notifies each registered TabScrollListener, in list order,
 * only when a new offset differs from it. The offset starts at 0, so a first call with 0 notifies
 * no one.
 */
package bb1;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.tree.view.Tab;

public final class TabScrollDispatcher {
    public float offset;

    @NotNull
    public List<TabScrollListener> scrollListeners;
    @NotNull
    public List<TabSelectionListener> selectionListeners;

    public TabScrollDispatcher() {
        if (PatchProxy.applyVoid(this, TabScrollDispatcher.class, "1")) {
            return;
        }
        this.scrollListeners = new ArrayList();
        this.selectionListeners = new ArrayList();
    }

    public final void dispatchScroll(@NotNull Tab interactiveTab, float newOffset, int position) {
        if (PatchProxy.isSupport(TabScrollDispatcher.class) && PatchProxy.applyVoidThreeRefs(interactiveTab, Float.valueOf(newOffset), Integer.valueOf(position), this, TabScrollDispatcher.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveTab, "interactiveTab");
        // nothing to dispatch when the offset is unchanged
        int comparison = (this.offset > newOffset ? 1 : (this.offset == newOffset ? 0 : -1));
        // Equality is floating-point ==. So 0.5 followed by 0.5 returns early, while 0.5 followed
        // by 0.75 stores 0.75 and notifies. -0.0 counts as equal to 0.0, and NaN never compares
        // equal, so NaN is always dispatched.
        if (comparison == 0) {
            return;
        }
        this.offset = newOffset;
        Iterator<TabScrollListener> it = this.scrollListeners.iterator();
        while (it.hasNext()) {
            it.next().onTabScrolled(interactiveTab, newOffset, position);
        }
    }
}
