/*
 * Converts a file into a Uri for a system share, choosing the conversion by Android version.
 */
package share.channel;

import android.net.Uri;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.FileUriUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import app.layout.util.ShareFileUtil;

import share.panel.ShareSdk;

public final class ShareUriKt {

  public static final boolean isLegacyAndroid() {
    // True below API 26 (Android 8.0, O).
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
  }

  public static final Uri toSystemShareUri(@NotNull File $this$toSystemShareUri,
      @NotNull String shareContentType) {
    Object result = PatchProxy.applyTwoRefs($this$toSystemShareUri, shareContentType, null, ShareUriKt.class, "1");
    if (result != PatchProxyResult.class) {
      return (Uri) result;
    }
    NullChecks.checkParameter($this$toSystemShareUri, "$this$toSystemShareUri");
    NullChecks.checkParameter(shareContentType, "shareContentType");
    // Below O the file goes through FileUriUtil.toContentUri with the app context and content
    // type; from O on, ShareFileUtil.toUri is used and shareContentType only passes the null
    // check.
    return isLegacyAndroid()
        ? FileUriUtil.toContentUri(ShareSdk.INSTANCE.getAppContext(), shareContentType, $this$toSystemShareUri)
        : ShareFileUtil.toUri($this$toSystemShareUri);
  }
}
