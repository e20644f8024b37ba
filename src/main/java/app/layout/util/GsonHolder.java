/*
 * Provides one shared Gson instance that GsonFactory builds on the first getGson call and the
 * Kotlin Lazy in gsonLazy then caches. GsonFactory registers MapDeserializer for Map<String, ?>
 * values, adds ForwardingGsonLifecycleFactory and turns on null serialization.
 */
package app.layout.util;

import com.google.gson.reflect.TypeToken;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.tools.MapDeserializer;
import com.velbeno.utility.gson.ForwardingGsonLifecycleFactory;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public final class GsonHolder {
  @NotNull
  public static final GsonHolder instance = new GsonHolder();
  @NotNull
  public static final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

  @NotNull
  public final Gson getGson() {
    Object result = PatchProxy.apply(this, GsonHolder.class, "1");
    if (result != PatchProxyResult.class) {
      return (Gson)result;
    } else {
      return (Gson)gsonLazy.getValue();
    }
  }

  public static final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
      super(0);
    }

    @Override
    @NotNull
    public final Gson invoke() {
      Object result = PatchProxy.apply(this, GsonFactory.class, "1");
      if (result != PatchProxyResult.class) {
        return (Gson)result;
      } else {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(new MapTypeToken().getType(), new MapDeserializer());
        builder.registerTypeAdapterFactory(new ForwardingGsonLifecycleFactory(null));
        // With serializeNulls, null fields are written as JSON null instead of being left out.
        builder.serializeNulls();
        return builder.create();
      }
    }

    /**
     * Subclassing TypeToken keeps the generic Map<String, ? extends Object> type available at
     * runtime, so the registered adapter matches it.
     */
    public static final class MapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    }
  }
}
