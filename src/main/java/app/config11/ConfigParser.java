/*
 * RxJava mapping step that turns each JSON string into an instance of the stored class, using
 * TraceEventFormatter's shared Gson.
 */
package app.config11;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.trace.TraceEventFormatter;

public final class ConfigParser implements Function {
  public final Class configType;

  public ConfigParser(Class configType) {
    this.configType = configType;
  }

  @Override
  public final Object apply(Object obj) {
    Class type = this.configType;
    // The cast throws ClassCastException if the upstream emits anything other than a String.
    String json = (String) obj;
    Intrinsics.checkNotNullParameter(type, "$configType");
    Intrinsics.checkNotNullParameter(json, "it");
    return TraceEventFormatter.INSTANCE.getGson().fromJson(json, type);
  }
}
