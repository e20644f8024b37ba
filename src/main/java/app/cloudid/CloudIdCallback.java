/*
 * On each bridge message, with the string itself ignored, it reloads the cloud device ID, stores
 * the ID and its tag in AppContextHolder, refreshes the domain based on whether the ID changed,
 * and logs the app environment with the compliance result and forceRefresh.
 */
package app.cloudid;

import compliance.SystemCompliance;
import appcontext.AppContextHolder;

import com.kuaishou.dfp.cloudid.bridge.DfpBridgeCallBack;

public final class CloudIdCallback implements DfpBridgeCallBack {

    public final boolean forceRefresh;

    public CloudIdCallback(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void receiveMessage(String s) {
        boolean refresh = forceRefresh;
        CloudDeviceIdManager.DeviceIdInfo deviceIdInfo = CloudDeviceIdManager.readCloudDeviceId();
        // Computed before the assignments below overwrite DEVICE_ID; DEVICE_ID must be non-null
        // here or equals throws.
        boolean changed = !AppContextHolder.DEVICE_ID.equals(deviceIdInfo.deviceId);

        AppContextHolder.DEVICE_ID = deviceIdInfo.deviceId;
        AppContextHolder.CLOUD_ID_TAG = deviceIdInfo.cloudIdTag;

        CloudDeviceIdManager.refreshKwaiDomain(changed);

        CloudDeviceIdManager.logAppEnv(false, SystemCompliance.isCompliant(), refresh);
    }
}
