/*
 * Exposes a static Companion accessor that returns the files directory of a given Android Context.
 * If the PatchProxy hook supplies a result first, that result is returned instead.
 */
package app.timing;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppFilesDirs {

  public static final class Companion {

    @Nullable
    public final File getFilesDir(@NotNull Context context) {
      // Any value other than the PatchProxyResult.class sentinel is cast to File and returned, and
      // the Context is never read.
      Object result = PatchProxy.applyOneRefs(context, this, Companion.class, "1");
      if (result != PatchProxyResult.class) {
        return (File) result;
      }
      Intrinsics.checkNotNullParameter(context, "context");
      return context.getFilesDir();
    }

    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }

  public static final Companion Companion = new Companion(null);
}
