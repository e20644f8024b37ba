/*
 * Fans out media list events to registered listeners, and is itself a listener, so it can be
 * registered on another source. The listener list is built lazily through ListenerListFactory on
 * the first getListeners call. Each overridden event method first offers the call to a patch hook,
 * then calls every listener in registration order.
 */
package app.album.preview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import media.MediaItem;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediaListDispatcher implements ListenerRegistry, MediaListListener {

    /**
     * Holds a Kotlin Lazy whose value is the listener ArrayList; reading it through getListeners
     * forces creation.
     */
    public Lazy listenerList;

    public final List<MediaListListener> getListeners() {
        Object apply = PatchProxy.apply(this, MediaListDispatcher.class, "1");
        if (apply != PatchProxyResult.class) return (List<MediaListListener>) apply;
        return (List) this.listenerList.getValue();
    }

    @Override
    public void onListReplaced(@Nullable List<MediaItem> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, MediaListDispatcher.class, "8")) return;
        // Listeners run on the caller's thread in list order; a listener that adds or removes
        // listeners during the loop may make the ArrayList iterator throw
        // ConcurrentModificationException.
        for (MediaListListener onListReplaced : getListeners()) {
            onListReplaced.onListReplaced(list);
        }
    }

    @Override
    public void onItemChanged(@NotNull MediaItem mediaItem) {
        if (PatchProxy.applyVoidOneRefs(mediaItem, this, MediaListDispatcher.class, "5")) {
            return;
        }
        for (MediaListListener onItemChanged : getListeners()) {
            onItemChanged.onItemChanged(mediaItem);
        }
    }

    @Override
    public void onItemInserted(@NotNull MediaItem mediaItem, int index) {

        if (PatchProxy.applyVoidObjectInt(MediaListDispatcher.class, "6", this, mediaItem, index)) return;

        for (MediaListListener onItemInserted : getListeners()) {
            onItemInserted.onItemInserted(mediaItem, index);
        }
    }

    @Override
    public void onPositionChanged(int fromPosition, int toPosition) {

        if (PatchProxy.applyVoidIntInt(MediaListDispatcher.class, "7", this, fromPosition, toPosition)) return;

        for (MediaListListener onPositionChanged : getListeners()) {
            onPositionChanged.onPositionChanged(fromPosition, toPosition);
        }
    }

    @Override
    public void addListener(@NotNull MediaListListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MediaListDispatcher.class, "2")) return;
        // There is no duplicate check: adding the same listener twice makes it receive each event
        // twice, and removeListener drops only one of the two entries.
        getListeners().add(listener);
    }

    public void notifyItemRemoved(@NotNull MediaItem mediaItem, int index) {
        for (MediaListListener listener : getListeners()) {
            listener.onItemChanged(mediaItem);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        // Routed through onPositionChanged, so the patch hook and the fan-out are the same as for
        // a direct call.
        onPositionChanged(fromPosition, toPosition);
    }

    public void notifySelectedListChanged(@Nullable List<MediaItem> list) {
        // Routed through onListReplaced, so a null list is forwarded to listeners as is.
        onListReplaced(list);
    }

    @Override
    public void clearListeners() {
        if (PatchProxy.applyVoid(this, MediaListDispatcher.class, "4")) return;
        getListeners().clear();
    }

    public MediaListDispatcher() {
        if (PatchProxy.applyVoid(this, MediaListDispatcher.class, "9")) return;
        this.listenerList = LazyKt.lazy(ListenerListFactory.INSTANCE);
    }

    @Override
    public void removeListener(@NotNull MediaListListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, MediaListDispatcher.class, "3")) return;
        getListeners().remove(listener);
    }
}
