// Stands in for the payment SDK's logging switches that the app supplies to it.
package paysdk;

public interface PayLogConfig {

    boolean isMerchantKeyLogEnabled();

    boolean isErrorLogEnabled();
}
