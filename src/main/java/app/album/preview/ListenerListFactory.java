/*
 * Produces a new empty ArrayList of listeners on each unpatched call. MediaListDispatcher hands
 * INSTANCE to a Kotlin lazy, so each dispatcher gets its own list, created on first use.
 */
package app.album.preview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListenerListFactory extends Lambda<List<MediaListListener>> implements Function0<List<MediaListListener>> {
    public static final ListenerListFactory INSTANCE = new ListenerListFactory();

    @Override
    @NotNull
    public final List<MediaListListener> invoke() {
        Object apply = PatchProxy.apply(this, ListenerListFactory.class, "1");
        if (apply != PatchProxyResult.class) return (List<MediaListListener>) apply;
        return new ArrayList<>();
    }

    public ListenerListFactory() {
        // The 0 passed to Lambda is the arity of Function0.
        super(0);
    }

}
