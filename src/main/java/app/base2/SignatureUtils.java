/*
 * Returns a digest of an installed package's first signing certificate. It returns null when the
 * name is empty, no signatures are present, or any lookup step throws.
 */
package app.base2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.annotation.NonNull;

import util.FileChecksum;
import util.text2.StringUtils;

public final class SignatureUtils {

    public static String getSignatureHash(String packageName,
                                          @NonNull Context context) {
        if (StringUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            PackageInfo info = com.kwai.performance.fluency.ipcproxy.lib.PackageManagerProxy.getPackageInfo(
                    packageName, 64);
            Signature[] array = info.signatures;
            if (array == null || array.length == 0) {
                return null;
            }

            // Only the first signature is digested, so any further signatures do not affect the
            // result.
            byte[] data = info.signatures[0].toByteArray();
            return FileChecksum.digest(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
