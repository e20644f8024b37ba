/*
 * Holds the shared supplier of the bridge source list, which PaySdkH5HostSwitch returns as its
 * safe hosts.
 */
package app.payment;

import com.velbeno.gifshow.payment.PaymentSwitches;

import java.util.List;

import com.google.common.base.Supplier;
import supplier.SupplierUtils;

public final class PaymentConstants {
    public static final Supplier<List<String>> payBridgeSourceList = SupplierUtils.create(PaymentSwitches.sourceListSupplier);
}
