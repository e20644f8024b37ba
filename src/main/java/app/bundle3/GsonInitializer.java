package app.bundle3;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import json.GsonConfigBuilder;
import app.common.util.n0_2;

public final class GsonInitializer extends n0_2<Gson> implements rn3.a_2<Gson> {
  public static final GsonInitializer INSTANCE = new GsonInitializer();

  public GsonInitializer() {
    super(0);
  }

  @Override
  public final Gson invoke() {
    Object r = PatchProxy.apply(this, GsonInitializer.class, "1");
    if (r != PatchProxyResult.class) return (Gson) r;
    GsonConfigBuilder builder = new GsonConfigBuilder();
    // Set before create(), so the Gson that GsonHolder hands to all callers is built with
    // serializeNulls on.
    builder.serializeNulls = true;
    return builder.create();
  }
}
