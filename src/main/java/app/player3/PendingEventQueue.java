/*
 * Holds popup events waiting to be shown in one process-wide queue and decides whether a new event
 * may join it. check admits any event into an empty queue, but admits a later event only when it
 * matches the head's scene type and has priority 2. The controller peeks the head to show it and,
 * in dismissCurrent, removes it by id.
 */
package app.player3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import eggmodel.EggTrigger;
import egg.EggContext;
import egg.EggEvent;
import queue.EventQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PendingEventQueue {
    @NotNull public static final PendingEventQueue INSTANCE = new PendingEventQueue();
    @NotNull public static final EventQueue<EggEvent> pending = new EventQueue<>();

    public final boolean isEmpty() {
        Object applyVoid = PatchProxy.apply(this, PendingEventQueue.class, "1");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();
        return pending.isEmpty();
    }

    @Nullable
    public final EggEvent peekPending() {
        Object applyVoid = PatchProxy.apply(this, PendingEventQueue.class, "4");
        if (applyVoid != PatchProxyResult.class) return (EggEvent) applyVoid;
        return pending.peek();
    }

    /** Queues the event and returns an empty string, or returns the reason it was rejected. */
    @NotNull
    public final String check(@NotNull EggEvent event) {
        Object applyVoid = PatchProxy.applyOneRefs(event, this, PendingEventQueue.class, "3");
        if (applyVoid != PatchProxyResult.class) return (String) applyVoid;
        Intrinsics.checkNotNullParameter(event, "paramsWrapper");
        if (isEmpty()) {
            pending.add(event);
            return "";
        }
        // A head with no context or config leaves sceneType null, and that null then matches only
        // an event whose scene type is also null.
        String sceneType = null;
        EggEvent current = peekPending();
        if (current != null) {
            EggContext params = current.getParams();
            if (params != null) {
                EggTrigger config = params.getConfig();
                if (config != null) {
                    sceneType = config.getSceneType();
                }
            }
        }
        // With a head of scene "A", a new event with scene "A" and priority 2 is queued behind it.
        // A new event with scene "B", or with priority 1, gets scene_type_not_match and is not
        // queued.
        if (!Intrinsics.areEqual(sceneType, event.getParams().getConfig().getSceneType())
                || event.getParams().getPriority() != 2) {
            return "scene_type_not_match";
        }
        pending.add(event);
        return "";
    }

    public final void remove(@NotNull EggEvent paramToRemove) {
        if (PatchProxy.applyVoidOneRefs(paramToRemove, this, PendingEventQueue.class, "5")) return;
        Intrinsics.checkNotNullParameter(paramToRemove, "paramToRemove");
        pending.removeById(paramToRemove.getId());
    }
}
