// Stands in for the device-fingerprint SDK's device-id reply callback.
package com.kuaishou.dfp;

public interface ResponseDidCallback {
    void report(String key, String value);

    void onError(int errorCode, String errorMessage);

    void onGetDid(String hgid, int didTag, String type);
}
