// Stand-in for the device-id (romid) SDK's vendor id supplier.
package romid;

public interface IdSupplierChecker {
    boolean isSupported();

    void requestId(IdCallback callback);
}
