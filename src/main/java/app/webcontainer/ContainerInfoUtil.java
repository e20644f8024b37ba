/*
 * Static helpers, reached through Companion, that decide from a page URL whether container info
 * should be injected and that serialize page-open info to JSON. Each method first asks PatchProxy,
 * and any result other than the PatchProxyResult.class sentinel is returned as is, skipping the
 * body. Errors are logged and turned into the fallback value instead of being thrown.
 */
package app.webcontainer;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session3.PageOpenInfo;
import util.JsonUtils;
import util.Logger2;

public final class ContainerInfoUtil {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}

    /**
     * True only when the URL's needWebContainerInfo query value is exactly "1". So
     * "?needWebContainerInfo=1" yields true, while "=true", a missing value, a null URL or a parse
     * error all yield false.
     */
    public final boolean needInjectContainerInfo(@Nullable String pageUrl) {
      Object result = PatchProxy.applyOneRefs(pageUrl, this, Companion.class, "1");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
      if (pageUrl != null) {
        try {
          Uri uri = Uri.parse(pageUrl);
          if (uri != null) {
            String param = uri.getQueryParameter("needWebContainerInfo");
            if (param != null) {
              boolean equal = TextUtils.equals(param, "1");
              String value = equal ? param : null;
              if (value != null) {
                return equal;
              }
            }
          }
        } catch (Exception exception) {
          String message = exception.getMessage();
          String tag = "ContainerInfoUtil";
          String msg = "needInjectContainerInfo error: " + message;
          Logger2.error(tag, msg);
        }
      }
      return false;
    }

    @NotNull
    public final String getContainerInfo(@NotNull PageOpenInfo info) {
      String result = "";
      Object patchResult = PatchProxy.applyOneRefs(info, this, Companion.class, "3");
      if (patchResult != PatchProxyResult.class) {
        return (String) patchResult;
      }
      try {
        String json = JsonUtils.toJson(info);
        if (json != null) {
          result = json;
        }
      } catch (Exception exception) {
        String message = exception.getMessage();
        String tag = "ContainerInfoUtil";
        String msg = "getContainerInfo error: " + message;
        Logger2.error(tag, msg);
      }
      return result;
    }
  }
}
