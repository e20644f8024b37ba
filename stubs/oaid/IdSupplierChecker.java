// Stand-in for the device-id (OAID/MSA) SDK's vendor id supplier.
package oaid;

public interface IdSupplierChecker {
    boolean isInstalled();

    void bind(IdCallback callback);
}
