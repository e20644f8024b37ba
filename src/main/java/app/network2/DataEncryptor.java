/*
 * Encrypts byte arrays with a key built from a string that CPU.getMagic returns for the app
 * context and the SDK level. The key is computed lazily on first use and then reused, and both
 * methods first let PatchProxy supply a replacement result.
 */
package app.network2;

import kotlin.text.Charsets;

import android.content.Context;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.CPU;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.FileChecksum;

import appcontext.AppContextHolder;

public final class DataEncryptor {
  @NotNull
  public static final DataEncryptor INSTANCE = new DataEncryptor();

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls compute the key only once. If
   * getMagicBytes throws, the value stays uncomputed and the next access tries again.
   */
  @NotNull
  public static final Lazy<byte[]> lazyKey = LazyKt.lazy(DataEncryptor::getMagicBytes);

  public static final byte[] getMagicBytes() {
    Object patchedResult = PatchProxy.applyWithListener(null, DataEncryptor.class, "2");
    if (patchedResult != PatchProxyResult.class) {
      return (byte[])patchedResult;
    } else {
      Context context = AppContextHolder.getContext();
      int sdkInt = Build.VERSION.SDK_INT;
      String magicString = CPU.getMagic(context, sdkInt);
      Charset utf8 = Charsets.UTF_8;
      // UTF-8 fixes the encoding, so the key bytes don't depend on the platform's default charset.
      byte[] magicBytes = magicString.getBytes(utf8);
      PatchProxy.onMethodExit(DataEncryptor.class, "2");
      return magicBytes;
    }
  }

  @NotNull
  public final byte[] encrypt(@NotNull byte[] data) {
    Object patchedResult = PatchProxy.applyOneRefs(data, this, DataEncryptor.class, "1");
    if (patchedResult != PatchProxyResult.class) {
      return (byte[])patchedResult;
    } else {
      // The data, the cached key and a fixed string literal go to FileChecksum.aesEncrypt.
      // Changing that literal or the key source changes the output for the same input.
      byte[] encrypted = FileChecksum.aesEncrypt(data, lazyKey.getValue(), "W3HaJGyGrfOVRb42");
      return encrypted;
    }
  }
}
