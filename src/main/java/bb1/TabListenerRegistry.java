/*
 * Keeps the listener lists for page, atomic tab, interaction, selection, scroll and ViewPager
 * events. The getters hand out the live lists, so any holder can add to or iterate them directly,
 * while the add and remove methods null-check first. Every list except the scroll list is a
 * CopyOnWriteArrayList, whose iterators work on a snapshot. A listener may therefore register or
 * unregister while such a list is being iterated.
 */
package bb1;

import androidx.viewpager.widget.ViewPager;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TabListenerRegistry {

    @NotNull
    public CopyOnWriteArrayList<AtomicTabListener> atomicTabListeners;
    public float progress;

    @NotNull
    public List<TabScrollListener> scrollListeners;
    @NotNull
    public CopyOnWriteArrayList<TabSelectionListener> selectionListeners;
    @NotNull
    public CopyOnWriteArrayList<TabPageListener> pageListeners;

    @NotNull
    public CopyOnWriteArrayList<ViewPager.OnPageChangeListener> viewPagerListeners;
    @NotNull
    public CopyOnWriteArrayList<TabInteractionListener> interactiveListeners;

    @NotNull
    public final CopyOnWriteArrayList<AtomicTabListener> getAtomicTabListeners() {
        return this.atomicTabListeners;
    }

    @NotNull
    public final CopyOnWriteArrayList<ViewPager.OnPageChangeListener> getViewPagerListeners() {
        return this.viewPagerListeners;
    }

    @NotNull
    public final CopyOnWriteArrayList<TabPageListener> getPageListeners() {
        return this.pageListeners;
    }

    public TabListenerRegistry() {
        // When PatchProxy reports the call as handled, the constructor returns early and none of
        // the lists are created here.
        if (PatchProxy.applyVoid(this, TabListenerRegistry.class, "1")) {
            return;
        }
        this.pageListeners = new CopyOnWriteArrayList<>();
        this.atomicTabListeners = new CopyOnWriteArrayList<>();
        this.interactiveListeners = new CopyOnWriteArrayList<>();
        this.selectionListeners = new CopyOnWriteArrayList<>();
        // The scroll list is a plain ArrayList, so changing it during iteration throws
        // ConcurrentModificationException, unlike the other lists.
        this.scrollListeners = new ArrayList();
        this.viewPagerListeners = new CopyOnWriteArrayList<>();
    }

    public final void addViewPagerListener(@NotNull ViewPager.OnPageChangeListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, TabListenerRegistry.class, "12")) {
            return;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates are allowed, so adding the same listener twice stores it twice.
        this.viewPagerListeners.add(listener);
    }

    public final void addPageListener(@NotNull TabPageListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, TabListenerRegistry.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.pageListeners.add(listener);
    }

    public final void removeViewPagerListener(@NotNull ViewPager.OnPageChangeListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, TabListenerRegistry.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removes only the first matching entry, so a listener added twice stays in the list once.
        this.viewPagerListeners.remove(listener);
    }
}
