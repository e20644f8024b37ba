/*
 * Holds a version key, doubling retry intervals and the PushSdkInfo version code.
 */
package app.push;

import app.util3.PushSdkInfo;

public class PushConfig {
    public static final String versionKey = "version";

    public static final int[] retryIntervals = new int[]{
            2000, 4000, 8000
    };

    public static int getVersion() {
        return PushSdkInfo.getVersionCode();
    }
}
