package app.payment;

import com.velbeno.gifshow.payment.PaymentSwitches;

import java.util.List;

import supplier.Supplier2;
import supplier.SupplierUtils;

public final class PaymentConstants {
    /**
     * Wraps PaymentSwitches.sourceListSupplier; getSafeHosts reads it.
     */
    public static final Supplier2<List<String>> payBridgeSourceList = SupplierUtils.create(PaymentSwitches.sourceListSupplier);
}
