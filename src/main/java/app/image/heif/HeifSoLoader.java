/*
 * Loads the HEIF library's native code on its behalf by passing the library name, the context and
 * the app's version code as a string to BadgeHelper.loadLibrary.
 */
package app.image.heif;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;
import com.kwai.video.ksheifdec.KSHeifSoLoader;

import app.util6.AppLifecycle;
import app.util6.BadgeHelper;

public final class HeifSoLoader implements KSHeifSoLoader {
  public final Context context;

  public HeifSoLoader(Context context) {
    this.context = context;
  }

  @Override
  public final void loadLibrary(String libName) {
    Context context = this.context;
    // If this PatchProxy call returns true, the whole load is skipped. Otherwise the version code
    // comes from a PatchProxy result when one is supplied, or else from the package info.
    if (!PatchProxy.applyVoidTwoRefs(libName, context, null, BadgeHelper.class, "1")) {
      Object result = PatchProxy.applyOneRefs(context, null, AppLifecycle.class, "1");
      int versionCode;
      if (result != PatchProxyResult.class) {
        versionCode = ((Number) result).intValue();
      } else {
        try {
          versionCode = PrivacyPackageManager.getPackageInfo(
              context.getPackageManager(), context.getPackageName(), 64).versionCode;
        } catch (Exception e) {
          e.printStackTrace();
          versionCode = 0;
        }
      }
      BadgeHelper.loadLibrary(libName, context, String.valueOf(versionCode));
    }
  }
}
