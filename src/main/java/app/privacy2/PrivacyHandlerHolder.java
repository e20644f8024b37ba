/*
 * Holds a Handler bound to the main looper, so work posted to it runs on the UI thread. The
 * handler is created in the constructor unless PatchProxy intercepts, in which case the field
 * stays null.
 */
package app.privacy2;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public class PrivacyHandlerHolder {
  @NotNull
  public static final Companion companion = new Companion();
  @NotNull
  public Handler mainHandler;

  public static final class Companion {
    public Companion() {
    }
  }

  public PrivacyHandlerHolder() {
    if (!PatchProxy.applyVoid(this, PrivacyHandlerHolder.class, "1")) {
      this.mainHandler = new Handler(Looper.getMainLooper());
    }
  }
}
