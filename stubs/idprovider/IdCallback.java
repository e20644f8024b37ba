// Stands in for the device-id (OAID) SDK's id callback of a vendor supplier.
package idprovider;

public interface IdCallback {
    void onIdReceived(String id);
}
