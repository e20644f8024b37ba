/*
 * Reads the app's version code and version name from the package manager through a privacy
 * wrapper, caching each one in a volatile static field after a successful read. A failed lookup
 * logs a warning and leaves the cache empty, so the next call tries again; in that case the code
 * falls back to 0 and the name to null.
 */
package app.util5;

import android.content.pm.PackageInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import app.bundle3.KxbServiceHolder;
import app.kxb.LoggerService;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

// package 版本信息
public final class PackageVersionInfo {
  public static final PackageVersionInfo INSTANCE = new PackageVersionInfo();

  @Nullable
  public static volatile String cachedVersionName;

  @Nullable
  public static volatile Long cachedVersionCode;

  public final long getVersionCode() {
    Object result = PatchProxy.apply(this, PackageVersionInfo.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
  
    // Copying the volatile field to a local reads it once, so the null check and the return see
    // the same value.
    Long cachedVersionCode = PackageVersionInfo.cachedVersionCode;
    if (cachedVersionCode != null) {
      return cachedVersionCode;
    }

    try {
      // The int versionCode is widened to long before it is cached.
      PackageVersionInfo.cachedVersionCode = (long) PrivacyPackageManager.getPackageInfo(KxbServiceHolder.INSTANCE.getContext().getPackageManager(), KxbServiceHolder.INSTANCE.getContext().getPackageName(), 0).versionCode;
    } catch (Exception e) {
      LoggerService.getLogger().w("get package info failed", e);
    }

    Long finalVersionCode = PackageVersionInfo.cachedVersionCode;
    if (finalVersionCode != null) {
      return finalVersionCode.longValue();
    }

    // Reached only when the lookup threw and nothing was cached.
    return 0L;
  }

  @Nullable
  public final String getVersionName() {
    Object result = PatchProxy.apply(this, PackageVersionInfo.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
  
    String cachedVersionName = PackageVersionInfo.cachedVersionName;
    if (cachedVersionName != null) {
      return cachedVersionName;
    }

    try {
      PackageInfo packageInfo = PrivacyPackageManager.getPackageInfo(KxbServiceHolder.INSTANCE.getContext().getPackageManager(), KxbServiceHolder.INSTANCE.getContext().getPackageName(), 0);
      // A null package info stores null, so the lookup repeats on the next call.
      PackageVersionInfo.cachedVersionName = packageInfo == null ? null : packageInfo.versionName;
    } catch (Exception e) {
      LoggerService.getLogger().w("get package info failed", e);
    }

    return PackageVersionInfo.cachedVersionName;
  }

}
