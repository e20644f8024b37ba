/*
 * Predicate over listener entries that answers true when an entry's bridge instance is gone:
 * either its weak reference has been cleared, giving null, or the instance reports itself
 * destroyed. KdsEventManager.removeDestroyed passes the shared INSTANCE to removeMatching to prune
 * such entries.
 */
package bridge.kds;

import com.facebook.react.bridge.CatalystInstance;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DestroyedInstanceFilter extends Lambda implements Function1 {
    public static final DestroyedInstanceFilter INSTANCE = new DestroyedInstanceFilter();

    public DestroyedInstanceFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((KdsEventManager.ListenerEntry) o);
    }

    public final boolean invoke(@NotNull KdsEventManager.ListenerEntry entry) {
        // A result from PatchProxy other than the PatchProxyResult.class sentinel replaces the
        // computed answer.
        Object apply = PatchProxy.applyOneRefs(entry, this, DestroyedInstanceFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(entry, "it");
        CatalystInstance instance = entry.getInstance();
        return instance != null ? instance.isDestroyed() : true;
    }
}
