/*
 * Reports on the WebView core through a Companion: whether the static coreHelper provider is set
 * and active, and the core version name read from the SDK. The fields Companion and companion
 * refer to the same instance.
 */
package app.webcontainer;

import com.kuaishou.webkit.extension.KwSdk;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import util.Logger2;
import app.webview3.ProviderInfo2;

public final class KsWebViewHelper {
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}

    @JvmStatic
    public final boolean isCoreLoaded() {
      Object result = PatchProxy.apply(this, Companion.class, "2");
      if (result  != PatchProxyResult.class) {
        return (Boolean)result ;
      } else {
        ProviderInfo2 provider = coreHelper;
        return provider != null ? provider.isActive() : false;
      }
    }

    @JvmStatic
    @Nullable
    public final String getKsCoreVersionName() {
      Object result = PatchProxy.apply(this, Companion.class, "4");
      if (result  != PatchProxyResult.class) {
        return (String)result ;
      } else {
        try {
          return KwSdk.getCoreVersionName();
        } catch (Throwable throwable) {
          Throwable t = throwable;
          String tag = "KsWebViewHelper";
          Logger2.error(tag, "getKsCoreVersionName, e:" + t.getMessage());
          return "";
        }
      }
    }
  }

  public static ProviderInfo2 coreHelper;

  public static final Companion Companion = new Companion(null);
  public static final Companion companion = Companion;
}
