/*
 * Gives access to the "yoda_sp" SharedPreferences, opened lazily through YodaSpFactory on the
 * first getLazySp call and reused afterwards; getStore wraps that same instance in a small string
 * reader.
 */
package app.prefs;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpHolder {
  public static final Companion Companion = new Companion();
  public Lazy lazySp;

  public SpHolder() {
    if (PatchProxy.applyVoid(this, SpHolder.class, "9")) {
      return;
    }
    // Kotlin's lazy with no mode argument is synchronized, so concurrent first calls open the
    // store only once.
    this.lazySp = LazyKt.lazy(YodaSpFactory.INSTANCE);
  }

  public final SharedPreferences getLazySp() {
    Object result = PatchProxy.apply(this, SpHolder.class, "1");
    if (result != PatchProxyResult.class) {
      return (SharedPreferences) result;
    }
    return (SharedPreferences) this.lazySp.getValue();
  }

  public final Store getStore() {
    // Each call creates a new Store, but all of them share the one lazily created
    // SharedPreferences.
    return new Store(getLazySp());
  }

  // Reads of the "yoda_sp" store; a missing key reads as null.
  public static final class Store {
    public final SharedPreferences sp;

    public Store(SharedPreferences sp) {
      this.sp = sp;
    }

    public String getString(String key) {
      return sp.getString(key, null);
    }
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
