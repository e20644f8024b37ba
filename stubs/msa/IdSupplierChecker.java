// Stand-in for the device-id (romid) SDK's vendor id supplier.
package msa;

public interface IdSupplierChecker {
    boolean isSupported();

    void getId(IdCallback callback);
}
