/*
 * Base type for handlers that take a WebRequestInfo and an optional web view and return a
 * CachedWebResponse or null. isRegularFile lets subclasses test a candidate file: it returns false
 * for null, for a directory and for a missing path. Companion holds no state.
 */
package yoda.offline;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.fensanor.CachedWebResponse;
import app.fensanor.WebRequestInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResourceHandler {
  public static final Companion companion = new Companion(null);

  @Nullable
  public abstract CachedWebResponse handleRequest(@NotNull WebRequestInfo webRequestInfo, @Nullable YodaBaseWebView yodaBaseWebView);

  public boolean isRegularFile(@Nullable File file) {
    Object result = PatchProxy.applyOneRefs(file, this, ResourceHandler.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    } else if (file == null || !file.isFile()) {
      return false;
    } else {
      return true;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
