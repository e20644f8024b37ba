/*
 * A Kotlin zero-argument function object whose invoke returns the "yoda_sp" store from
 * AppEnvironment2. Its shared INSTANCE is the initializer SpHolder passes to lazy, so it normally
 * runs once per holder.
 */
package app.prefs;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class YodaSpFactory extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
  public static final YodaSpFactory INSTANCE = new YodaSpFactory();

  public YodaSpFactory() {
    // 0 is the lambda's arity, matching Function0.
    super(0);
  }

  @Override
  @NotNull
  public final SharedPreferences invoke() {
    Object result = PatchProxy.apply(this, YodaSpFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (SharedPreferences) result;
    }
    return AppEnvironment2.Companion.getStore("yoda_sp");
  }
}
