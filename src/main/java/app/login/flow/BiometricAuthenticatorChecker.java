/*
 * Reports whether the device can authenticate with biometrics and returns the platform's status
 * codes. On API 29 and above it queries the platform BiometricManager. Below that it falls back to
 * the fingerprint compat manager and maps the hardware and enrollment checks onto the same codes.
 * The constructor used decides which of the two fields is set, and getAuthenticatorStatus relies
 * on that pairing. Each method first calls PatchProxy, and any value other than the
 * PatchProxyResult.class marker is returned in place of the code that follows.
 */
package app.login.flow;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class BiometricAuthenticatorChecker {
    /**
     * Set by the manager constructor, or by the context constructor on API 29 and above. Otherwise
     * it is null.
     */
    public BiometricManager biometricManager;
    /**
     * Set only by the context constructor below API 29. The manager constructor leaves it null.
     */
    public FingerprintManagerCompat legacyManager;

    public static class BiometricApi29Helper {
        @NonNull
        public static BiometricManager getBiometricManager(Context context) {
            Object patchRet = PatchProxy.applyOneRefs(context, null, BiometricApi29Helper.class, "1");
            if (patchRet != PatchProxyResult.class) {
                return (BiometricManager) patchRet;
            }
            return context.getSystemService(BiometricManager.class);
        }

        public static int canAuthenticate(BiometricManager biometricManager) {
            Object patchRet = PatchProxy.applyOneRefs(biometricManager, null, BiometricApi29Helper.class, "2");
            if (patchRet != PatchProxyResult.class) {
                return ((Number) patchRet).intValue();
            }
            return biometricManager.canAuthenticate();
        }
    }

    public int getAuthenticatorStatus() {
        Object patchRet = PatchProxy.apply(this, BiometricAuthenticatorChecker.class, "4");
        if (patchRet != PatchProxyResult.class) {
            return ((Number) patchRet).intValue();
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return BiometricApi29Helper.canAuthenticate(this.biometricManager);
        }
        // Hardware is checked before enrollment. A device with no sensor therefore reports
        // no-hardware even though it also has nothing enrolled.
        if (!this.legacyManager.isHardwareDetected()) {
            return 12; // BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        } else if (!this.legacyManager.hasEnrolledFingerprints()) {
            return 11; // BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        } else {
            return 0; // BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    /**
     * Picks one manager by SDK level. Unless the patch path returns early, exactly one of the two
     * fields ends up non-null.
     */
    public BiometricAuthenticatorChecker(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BiometricAuthenticatorChecker.class, "2")) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.biometricManager = BiometricApi29Helper.getBiometricManager(context);
            this.legacyManager = null;
        } else {
            this.biometricManager = null;
            this.legacyManager = FingerprintManagerCompat.from(context);
        }
    }

    public BiometricAuthenticatorChecker(BiometricManager biometricManager) {
        if (PatchProxy.applyVoidOneRefs(biometricManager, this, BiometricAuthenticatorChecker.class, "3")) {
            return;
        }
        this.biometricManager = biometricManager;
        this.legacyManager = null;
    }

    @NonNull
    public static BiometricAuthenticatorChecker create(@NonNull Context context) {
        Object patchRet = PatchProxy.applyOneRefs(context, null, BiometricAuthenticatorChecker.class, "1");
        if (patchRet != PatchProxyResult.class) {
            return (BiometricAuthenticatorChecker) patchRet;
        }
        return new BiometricAuthenticatorChecker(context);
    }
}
