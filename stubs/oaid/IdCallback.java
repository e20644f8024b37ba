// Stand-in for the device-id (OAID/MSA) SDK's id callback.
package oaid;

public interface IdCallback {
    void onSuccess(String id);

    void onFailure(String message);
}
