/*
 * Provides the "kxb_manager" SharedPreferences through a lazy value opened from the
 * PreferenceStore of KxbServiceHolder's service. When that value is first created, the two
 * low-disk time keys are copied over from the "kds_low_disk_clean" file if either key is missing,
 * and the old file is then cleared. getPrefs returns that one instance on every later call, unless
 * PatchProxy replaces it.
 */
package app.bundle2;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.bundle3.KxbServiceHolder;
import prefs.EditorCommitter;
import app.kxb.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowDiskPrefsHolder {
  public static final LowDiskPrefsHolder INSTANCE = new LowDiskPrefsHolder();

  @NotNull
  public static final Lazy prefsLazy = LazyKt.lazy(LowDiskPrefsInitializer.INSTANCE);

  @NotNull
  public final SharedPreferences getPrefs() {
    Object patched = PatchProxy.apply(this, LowDiskPrefsHolder.class, "1");
    if (patched != PatchProxyResult.class) {
      return (SharedPreferences) patched;
    }
    return (SharedPreferences) prefsLazy.getValue();
  }

  public static final class LowDiskPrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final LowDiskPrefsInitializer INSTANCE = new LowDiskPrefsInitializer();

    public LowDiskPrefsInitializer() {
      super(0);
    }

    @Override
    @NotNull
    public final SharedPreferences invoke() {
      Object patched = PatchProxy.apply(this, LowDiskPrefsInitializer.class, "1");
      if (patched != PatchProxyResult.class) {
        return (SharedPreferences) patched;
      }
      PreferenceStore store = KxbServiceHolder.getService().getPreferenceStore();
      Intrinsics.checkNotNull(store);
      SharedPreferences prefs = PreferenceStore.Companion.getSharedPreferences(
          store,
          "kxb_manager",
          0, 2, null);
      // Migrate the low disk times from the old preferences file once
      if (!prefs.contains("last_enter_low_disk_time") || !prefs.contains("last_low_disk_clean_time")) {
        SharedPreferences oldPrefs = PreferenceStore.Companion.getSharedPreferences(
            store,
            "kds_low_disk_clean",
            0, 2, null);
        long enterTime = oldPrefs.getLong("last_enter_low_disk_time", -1);
        // Each key is committed on its own, and the old file is cleared only after both are
        // written. A later creation then finds both keys and skips the old file.
        EditorCommitter.commit(prefs.edit().putLong("last_enter_low_disk_time", enterTime));
        long cleanTime = oldPrefs.getLong("last_low_disk_clean_time", -1);
        EditorCommitter.commit(prefs.edit().putLong("last_low_disk_clean_time", cleanTime));
        EditorCommitter.commit(oldPrefs.edit().clear());
      }
      return prefs;
    }
  }
}
