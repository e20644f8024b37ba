/*
 * Exposes the early edge-reco switch: enabled() lets a PatchProxy override decide on each call,
 * and otherwise returns the Lazy value that EdgeRecoEarlySupplier computes on first use and is
 * then reused.
 */
package app.switches;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EdgeRecoSwitch {
  @NotNull
  public static final EdgeRecoSwitch INSTANCE = new EdgeRecoSwitch();
  @NotNull
  public static final Lazy lazyEnabled = LazyKt.lazy(EdgeRecoEarlySupplier.INSTANCE);

  public static final boolean enabled() {
    Object returnValue = PatchProxy.apply(null, EdgeRecoSwitch.class, "1");
    return (Boolean) (returnValue == PatchProxyResult.class ? lazyEnabled.getValue() : returnValue);
  }
}
