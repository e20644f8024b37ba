/*
 * Writes error and info messages to the platform log under one fixed tag, and logError also passes
 * the optional throwable.
 */
package event;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EveLogger2 {

  @NotNull
  public static final EveLogger2 INSTANCE = new EveLogger2();

  public final void logError(@NotNull String msg, @Nullable Throwable th) {
    if (PatchProxy.applyVoidTwoRefs(msg, th, this, EveLogger2.class, "1")) {
      return;
    }
    final String TAG = "KwaiEVELogger";

    Log.e(TAG, msg, th);
  }

  public final void logInfo(@NotNull String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, this, EveLogger2.class, "2")) {
      return;
    }
    final String TAG = "KwaiEVELogger";

    // Info messages go through Log.g with the same tag string as logError, so both can be filtered
    // together.
    Log.g(TAG, msg);
  }
}
