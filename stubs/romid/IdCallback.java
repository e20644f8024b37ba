// Stand-in for the device-id (romid) SDK's MSA id callback.
package romid;

public interface IdCallback {
    void onSuccess(String id);

    void onFailure(String message);
}
