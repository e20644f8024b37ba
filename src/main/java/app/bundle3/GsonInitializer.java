/*
 * Zero-argument Kotlin lambda that builds the Gson held by GsonHolder's Lazy; callers share its
 * single INSTANCE.
 */
package app.bundle3;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
  public static final GsonInitializer INSTANCE = new GsonInitializer();

  public GsonInitializer() {
    super(0);
  }

  @Override
  public final Gson invoke() {
    Object r = PatchProxy.apply(this, GsonInitializer.class, "1");
    if (r != PatchProxyResult.class) return (Gson) r;
    GsonBuilder builder = new GsonBuilder();
    // With serializeNulls, fields that are null are written as JSON null instead of being left
    // out.
    builder.serializeNulls();
    return builder.create();
  }
}
