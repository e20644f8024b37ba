// Stands in for the face-verify SDK's helpers (obfuscated as faceverify.f): liveness action names and the mask image blur.
package faceverify;

import android.graphics.Bitmap;

public final class f_2 {
    private f_2() {
    }

    /** The liveness action name of a stage code, or "null" for an unknown code. */
    public static String a(int actionCode) {
        switch (actionCode) {
            case 0:
                return "NoLiveness";
            case 1:
                return "zfaceBlinkLiveness";
            case 2:
                return "LeftYawLiveness";
            case 3:
                return "RightYawLiveness";
            case 5:
                return "LipMovementLiveness";
            case 6:
                return "PhotinusLiveness";
            case 7:
                return "NearFarLiveness";
            case 8:
                return "EquipmentLiveness";
            default:
                return "null";
        }
    }

    /** The SDK blurs the mask image here; the stand-in returns it unchanged. */
    public static Bitmap a(Bitmap bitmap, int radius, boolean canReuse) {
        return bitmap;
    }
}
