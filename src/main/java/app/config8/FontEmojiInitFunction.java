/*
 * RxJava map step run by EmojiCompatInitializer.scheduleRetry. On its first run it builds a
 * FontRequestEmojiCompatConfig that requests the emoji font from a fonts provider, chosen by
 * EmojiFeatureFlags.isPerfBuild and checked against this app's own first signing certificate;
 * later runs reuse that config. It then calls EmojiCompat.init and marks emoji support ready, and
 * the registered initCallback later reports whether the font actually loaded.
 */
package app.config8;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;

import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import flags.EmojiFeatureFlags;
import io.reactivex.functions.Function;
import androidx.core.provider.FontRequest;

/**
 * Builds the emoji font config if needed and initializes EmojiCompat.
 */
public final class FontEmojiInitFunction implements Function {

  public final EmojiCompatInitializer initializer;

  public FontEmojiInitFunction(EmojiCompatInitializer initializer) {
    this.initializer = initializer;
  }

  @Override
  public Object apply(Object unused) {
    EmojiCompatInitializer initializer = this.initializer;
    // Built once and stored on the initializer, so retries reuse the same request, policy and
    // callback.
    if (initializer.config == null) {
      String authority = EmojiFeatureFlags.isPerfBuild
          ? "com.velbeno.gifshow.perf.authorization.fontsProvider"
          : "com.velbeno.gifshow.authorization.fontsProvider";
      String packageName = AppContextHolder.application.getPackageName();
      List<List<byte[]>> signatures = new ArrayList<>();
      List<byte[]> asset = new ArrayList<>();
      try {
        // FontRequest checks the provider package against these certificates; only the first
        // signature of this app is taken.
        PackageInfo packageInfo = PrivacyPackageManager.getPackageInfo(AppContextHolder.application.getPackageManager(),
            AppContextHolder.application.getPackageName(), PackageManager.GET_SIGNATURES);
        asset.add(packageInfo.signatures[0].toByteArray());
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      signatures.add(asset);
      FontRequest fontRequest = new FontRequest(authority, packageName,
          "NotoColorEmojiCompat.ttf", signatures);
      Application context = AppContextHolder.application;
      // setReplaceAll(false) leaves emojis that the system font can already render unchanged;
      // FontRetryPolicy sets the font-load retry delay and initCallback receives the result.
      initializer.config = new FontRequestEmojiCompatConfig(context, fontRequest)
          .setRetryPolicy(new FontRetryPolicy(initializer))
          .setReplaceAll(false)
          .registerInitCallback(initializer.initCallback);
    }
    // EmojiCompat.init builds a new instance only when none exists, which is why onFailed clears
    // sInstance before the next attempt.
    EmojiCompat.init(initializer.config);
    // Set as soon as init is requested; onFailed sets it back to false if loading the font fails.
    EmojiRepository.setEmojiCompatReady(true);

    // The value is dropped by EmptyConsumer in scheduleRetry.
    return true;
  }
}
