// Stands in for the cloud device-id SDK's request callback.
package cloudapi;

public interface CloudCallback {
    void onSuccess(String result);

    void onFailed(int code, String error);
}
