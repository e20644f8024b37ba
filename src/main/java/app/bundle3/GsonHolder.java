/*
 * Holds one process-wide Gson that GsonInitializer builds lazily on first access. The instance
 * getter and the Companion getter both read the same Lazy, so every caller gets one shared,
 * identically configured Gson.
 */
package app.bundle3;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.LazyKt;

public final class GsonHolder {
  public static final Companion Companion = new Companion(null);
  public static final Lazy gsonLazy = LazyKt.lazy(GsonInitializer.INSTANCE);
  public static final GsonHolder INSTANCE = new GsonHolder();

  public final Gson getGson() {
    return Companion.getGson();
  }

  public static final class Companion {
    /**
     * The DefaultConstructorMarker argument is ignored; this just delegates to the no-argument
     * constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public Companion() {}

    @org.jetbrains.annotations.NotNull
    public final Gson getGson() {
      Object r = PatchProxy.apply(this, Companion.class, "1");
      if (r != PatchProxyResult.class) return (Gson) r;
      return (Gson) gsonLazy.getValue();
    }
  }
}
