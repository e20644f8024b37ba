// Stands in for the device-fingerprint SDK's cloud-id bridge callback.
package com.kuaishou.dfp.cloudid.bridge;

public interface DfpBridgeCallBack {
    void receiveMessage(String message);
}
