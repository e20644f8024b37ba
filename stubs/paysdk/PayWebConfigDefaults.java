// Stands in for the payment SDK's default web settings: pages open in the SDK's own web mode 0.
package paysdk;

public final class PayWebConfigDefaults {
    public static int getWebMode(PayWebConfig config) {
        return 0;
    }
}
