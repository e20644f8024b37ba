// Stands in for the device-id (OAID) SDK's vendor id supplier.
package idprovider;

public interface IdSupplierChecker {
    boolean isServiceInstalled();

    void getOaid(IdCallback callback);
}
