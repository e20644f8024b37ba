// Stand-in for the Kwai cloud device-id SDK's CloudApi: the ids this device has; no vendor OAID service runs here, so the OAID is empty.
package cloud;

import appcontext.AppContextHolder;

public class CloudApi {

    public static String getDeviceId() {
        return AppContextHolder.DEVICE_ID;
    }

    public static String getOaid() {
        return "";
    }
}
