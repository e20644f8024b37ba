/*
 * Serializes a feature to JSON with the shared Gson instance, covering its fields such as type and
 * ts. If Gson throws, a warning is logged and a minimal object is built by hand instead.
 */
package feature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.data.gson.GsonConfig;

import kgi.KgiLog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonFeature extends BaseFeature {
  public JsonFeature(@NotNull String type) {
    super(type);
  }

  @NotNull
  public String serialize() {
    Object apply = PatchProxy.apply(this, JsonFeature.class, "1");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    try {
      String p = GsonConfig.GSON.toJson(this);
      Intrinsics.checkNotNullExpressionValue(p, "{\n      Gsons.KWAI_GSON.toJson(this)\n    }");
      return p;
    } catch (Throwable th) {
      KgiLog.logWarning("KgiJsonFeature#feature : catch Throwable = " + th, false, 2, null);
      // For type "x" and ts 100 this gives {"type":"x","ts":100}.
      return "{\"type\":\"" + getType() + "\",\"ts\":" + this.timeStamp + '}';
    }
  }
}
