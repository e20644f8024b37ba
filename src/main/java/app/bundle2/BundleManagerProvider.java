/*
 * Hands out one BundleManager per PlatformType, taken from a map that is built lazily on first
 * use. ManagersInitializer fills a LinkedHashMap with a new PlatformBundleManager for each
 * PlatformType value, and managersLazy keeps that map. getManager looks the type up and throws if
 * the entry is null, so repeated calls for one type return the same instance. Each method first
 * asks PatchProxy for a replacement result and returns it whenever it is not
 * PatchProxyResult.class.
 */
package app.bundle2;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleManagerProvider {
  public static final BundleManagerProvider INSTANCE = new BundleManagerProvider();
  /**
   * kotlin.LazyKt.lazy with one argument is synchronized, so the initializer runs once even when
   * the first calls come from several threads.
   */
  public static final Lazy managersLazy = LazyKt.lazy(ManagersInitializer.INSTANCE);

  @NotNull
  public final BundleManager getManager(@NotNull PlatformType platformType) {
    Object patched = PatchProxy.applyOneRefs(platformType, this, BundleManagerProvider.class, "2");
    if (patched != PatchProxyResult.class) {
      return (BundleManager) patched;
    }
    Intrinsics.checkNotNullParameter(platformType, "platformType");
    // If PatchProxy supplies a map, that map is searched instead and managersLazy is not touched
    // on this call.
    Object managers = PatchProxy.apply(this, BundleManagerProvider.class, "1");
    Object value = (managers != PatchProxyResult.class ? (Map) managers : (Map) managersLazy.getValue()).get(platformType);
    // The lazy map has an entry for every PlatformType, so this check can only fail on a map
    // supplied through PatchProxy.
    Intrinsics.checkNotNull(value);
    return (BundleManager) value;
  }

  public static final class ManagersInitializer extends Lambda<Map<PlatformType, BundleManager>>
      implements Function0<Map<PlatformType, BundleManager>> {
    public static final ManagersInitializer INSTANCE = new ManagersInitializer();

    public ManagersInitializer() {
      super(0);
    }

    @Override
    @NotNull
    public final Map<PlatformType, BundleManager> invoke() {
      Object patched = PatchProxy.apply(this, ManagersInitializer.class, "1");
      if (patched != PatchProxyResult.class) {
        return (Map<PlatformType, BundleManager>) patched;
      }
      // A LinkedHashMap keeps the entries in PlatformType declaration order.
      Map<PlatformType, BundleManager> managers = new LinkedHashMap<>();
      PlatformType[] platformTypeArr = PlatformType.values();
      for (PlatformType type : platformTypeArr) {
        PlatformBundleManager manager = new PlatformBundleManager(type);
        managers.put(type, manager);
      }
      return managers;
    }
  }
}
