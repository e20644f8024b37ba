/*
 * Predicate that matches a listener entry only when all three fields agree with the captured
 * values: its bridge instance equals the captured CatalystInstance, its type equals the params'
 * type, and its listener name equals the params' listener. Intrinsics.areEqual counts two nulls as
 * equal, so a captured null instance matches entries whose weak reference has been cleared.
 */
package bridge.kds;

import com.facebook.react.bridge.CatalystInstance;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import params.KdsParams;

public final class InstanceListenerFilter extends Lambda implements Function1 {
    public final CatalystInstance $catalystInstance;
    public final KdsParams $params;

    public InstanceListenerFilter(CatalystInstance $catalystInstance, KdsParams $params) {
        super(1);
        this.$catalystInstance = $catalystInstance;
        this.$params = $params;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((KdsEventManager.ListenerEntry) o);
    }

    public final boolean invoke(@NotNull KdsEventManager.ListenerEntry entry) {
        Object apply = PatchProxy.applyOneRefs(entry, this, InstanceListenerFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(entry, "it");
        // The && chain stops at the first mismatch, so the later getters are not read once one
        // field differs.
        return Intrinsics.areEqual(entry.getInstance(), this.$catalystInstance) && Intrinsics.areEqual(entry.getType(), this.$params.getType()) && Intrinsics.areEqual(entry.getListenerName(), this.$params.getListener());
    }
}
