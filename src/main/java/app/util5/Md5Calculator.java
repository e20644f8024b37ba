/*
 * Computes the MD5 of a file as lowercase hex, 32 characters for the 16-byte digest, reading the
 * file in 1 MiB chunks. A null or missing file, an unavailable algorithm or a read error all give
 * the empty string, and the finally block closes the stream.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import ioutil.IoUtils;

public final class Md5Calculator {

  public static final Md5Calculator INSTANCE = new Md5Calculator();

  @NotNull
  public final String computeMd5(@Nullable File file) {
    Object result = PatchProxy.applyOneRefs(file, this, Md5Calculator.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
  
    if (file != null) {
    if (file.exists()) {
    FileInputStream inputStream = null;
    try {
    MessageDigest digest = MessageDigest.getInstance("MD5");
    inputStream = new FileInputStream(file);
    // 1 MiB read buffer
    byte[] buffer = new byte[1048576];
    // An empty file skips the read loop and still yields the MD5 of no input.
    if (file.length() != 0) {
    int numRead = 0;
    while ((numRead = inputStream.read(buffer)) != -1) {
    digest.update(buffer, 0, numRead);
}
}

    StringBuilder hexString = new StringBuilder();
    for (byte element : digest.digest()) {
            // %02x pads each byte to two digits, so 0x0a becomes 0a, and a negative byte such as
            // -1 prints as its unsigned value ff.
            String hexByte = String.format("%02x", Arrays.copyOf(new Object[]{element}, 1));
            Intrinsics.checkNotNullExpressionValue(hexByte, "java.lang.String.format(format, *args)");
            hexString.append(hexByte);
}

    String md5 = hexString.toString();
    Intrinsics.checkNotNullExpressionValue(md5, "hexString.toString()");
    return md5;
} catch (NoSuchAlgorithmException e) {
    e.printStackTrace();
} catch (IOException e) {
    e.printStackTrace();
} finally {
            IoUtils.closeQuietly((Closeable)inputStream);
        }

    // Reached only after an exception has been caught and printed.
    return "";
} else {
    return "";
}
} else {
    return "";
}
}

}
