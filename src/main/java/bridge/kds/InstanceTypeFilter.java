/*
 * Predicate that matches listener entries bound to the captured CatalystInstance with the params'
 * type, whatever their listener name. It is InstanceListenerFilter without the name check, so it
 * selects every listener of one type on one instance. A captured null instance matches entries
 * whose weak reference has been cleared, since areEqual counts two nulls as equal.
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

public final class InstanceTypeFilter extends Lambda implements Function1 {
    public final CatalystInstance $catalystInstance;
    public final KdsParams $params;

    public InstanceTypeFilter(CatalystInstance $catalystInstance, KdsParams $params) {
        super(1);
        this.$catalystInstance = $catalystInstance;
        this.$params = $params;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((KdsEventManager.ListenerEntry) o);
    }

    public final boolean invoke(@NotNull KdsEventManager.ListenerEntry entry) {
        Object apply = PatchProxy.applyOneRefs(entry, this, InstanceTypeFilter.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(entry, "it");
        return Intrinsics.areEqual(entry.getInstance(), this.$catalystInstance) && Intrinsics.areEqual(entry.getType(), this.$params.getType());
    }
}
