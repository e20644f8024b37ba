/*
 * Reads the "Android_360_tab" A/B flag through AbTestManager. isTab360Enabled is static, so
 * callers need no INSTANCE, and a patch proxy result other than the marker overrides the flag.
 */
package home;

import annotations.Loggable;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class HomeAbTests {
  @NotNull
  public static final HomeAbTests INSTANCE = new HomeAbTests();

  @Loggable
  public static final boolean isTab360Enabled() {
    Object result = PatchProxy.apply(null, HomeAbTests.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return AbTestManager.getBoolean("Android_360_tab");
  }
}
