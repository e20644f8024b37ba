// Stands in for the vendor open-ID SDK's setup (obfuscated as y3.a): looks for the vendor's ID services on the device. None exists here, so y3.g's flags stay off.
package y3;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /**
     * Sets the SDK up for context's application; the vendor ID services it would look for are not on this device.
     */
    public static void a(Context context) {
        g.a(context);
    }
}
