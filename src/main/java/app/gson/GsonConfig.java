/*
 * Builds a Gson from a set of options. It registers numeric adapters for Double and Integer first,
 * then the adapters added through registerTypeAdapter, then applies the naming, HTML-escaping and
 * pretty-printing flags. The optional customizer runs last, and the builder it returns is the one
 * created. The static gsonLazy holds a shared Gson that DefaultGsonFactory makes once, on the
 * first Companion.getGson call.
 */
package app.gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.kwai.middleware.skywalker.gson.adapter.DoubleTypeAdapter;
import com.kwai.middleware.skywalker.gson.adapter.IntegerTypeAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.GsonBuilder;

public final class GsonConfig {
  public static final Companion COMPANION;

  @NotNull
  public static final Lazy<Gson> gsonLazy;

  /**
   * With the default of true, a field named userName is written and read as user_name.
   */
  public boolean useLowerCaseFields = true;
  public boolean disableHtmlEscaping = true;
  public boolean prettyPrinting = true;

  /**
   * A second registration for the same type replaces the first, and registration order is not
   * kept.
   */
  @NotNull
  public Map<Type, Object> typeAdapters = new HashMap<Type, Object>();

  @Nullable
  public GsonBuilderConfigurer customizer;

  @NotNull
  public final com.google.gson.Gson createGson() {
    GsonBuilder builder = new GsonBuilder();

    builder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
    builder.registerTypeAdapter(double.class, new DoubleTypeAdapter());
    builder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
    builder.registerTypeAdapter(int.class, new IntegerTypeAdapter());

    for (Map.Entry<Type, Object> entry : typeAdapters.entrySet()) {
      builder.registerTypeAdapter(entry.getKey(), entry.getValue());
    }

    if (useLowerCaseFields) {
      builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }
    if (disableHtmlEscaping) {
      builder.disableHtmlEscaping();
    }
    if (prettyPrinting) {
      builder.setPrettyPrinting();
    }

    // The customizer sees every setting above, and its return value is what gets created.
    if (customizer != null) {
      Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
      builder = customizer.configure(builder);
    }
    Gson gson = builder.create();
    Intrinsics.checkExpressionValueIsNotNull(gson, "builder.create()");
    return gson;
  }

  @NotNull
  public final GsonConfig registerTypeAdapter(@NotNull Type type, @NotNull Object typeAdapter) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(typeAdapter, "typeAdapter");
    typeAdapters.put(type, typeAdapter);
    return this;
  }

  static {
    COMPANION = new Companion((DefaultConstructorMarker)null);
    // This is built from a default GsonConfig, so adapters or a customizer set on other instances
    // never reach the shared Gson.
    gsonLazy = LazyKt.lazy(DefaultGsonFactory.INSTANCE);
  }

  public static final  class Companion {

    @NotNull
    public final com.google.gson.Gson getGson() {
      return gsonLazy.getValue();
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

}
