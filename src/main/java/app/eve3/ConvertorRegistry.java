/*
 * Holds the process-wide convert configuration and a map of event rules keyed by log event type.
 * EventWhiteListProvider.INSTANCE builds the configuration on the first getConvertor call, and
 * later calls reuse it.
 */
package app.eve3;

import com.kuaishou.eve.kit.api.logSDK.EventWhiteListProvider;
import com.kuaishou.eve.kit.api.logSDK.LogEventType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConvertorRegistry {
  @NotNull
  public static final ConvertorRegistry INSTANCE;
  
  @NotNull
  public static final Lazy convertor;
  
  @NotNull
  public static final Map<LogEventType,EventRule> eventRules;
  
  static {
      INSTANCE = new ConvertorRegistry();
      convertor = LazyKt.lazy(EventWhiteListProvider.INSTANCE);
      // Insertion-ordered and empty at start; a second rule put under the same type replaces the
      // first.
      eventRules = new LinkedHashMap<>();
  }
  
  public final EveLogConvertConfig getConvertor() {
    Object object = PatchProxy.apply(this, ConvertorRegistry.class, "1");
    // Kotlin's default lazy is synchronized, so concurrent first calls still run the provider
    // once.
    return (object != PatchProxyResult.class) ? (EveLogConvertConfig)object : (EveLogConvertConfig)convertor.getValue();
  }
}
