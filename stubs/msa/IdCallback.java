// Stand-in for the device-id (romid) SDK's MSA id callback.
package msa;

public interface IdCallback {
    void onSuccess(String id);

    void onError(String message);
}
