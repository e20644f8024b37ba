// Stands in for the vendor open-ID SDK's state (obfuscated as y3.g): whether the SDK is set up and which of the vendor's ID services the device offers. No vendor ID service exists here, so none is ever offered.
package y3;

import android.content.Context;

public final class g {
    /**
     * Set up on this device.
     */
    public static boolean a;
    /**
     * The vendor's ID service is offered.
     */
    public static boolean b;
    /**
     * The vendor's older ID service is offered.
     */
    public static boolean c;

    private g() {
    }

    /**
     * The context the ID queries run with: the application's.
     */
    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
