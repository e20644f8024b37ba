/*
 * Converts between BundleSource constants and integer ids with id = ordinal + 1. For example, id 1
 * gives the first declared constant, and getId of that constant gives 1 again.
 */
package app.bundle2;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BundleSourceKt {
  public static final Companion Companion = new Companion(null);

  @JvmStatic
  @NotNull
  public static final BundleSource fromId(int id) {
    Object patched = PatchProxy.applyInt(BundleSourceKt.class, "1", null, id);
    if (patched != PatchProxyResult.class) {
      return (BundleSource) patched;
    }
    // fromId tries two PatchProxy hooks, the static one and then the Companion one, before it
    // indexes values(). Id 0, a negative id, or an id past the count of constants throws
    // ArrayIndexOutOfBoundsException.
    Object companionPatched = PatchProxy.applyInt(Companion.class, "1", Companion, id);
    // Ids start at 1 in declaration order of BundleSource
    return companionPatched != PatchProxyResult.class ? (BundleSource) companionPatched : BundleSource.values()[id - 1];
  }

  // The inverse of fromId: the constant's place in declaration order, counted from 1.
  public static final int getId(@NotNull BundleSource source) {
    return source.ordinal() + 1;
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
