/*
 * One shared logger, built with the name Payment. The holder class creates it on the first
 * getInstance call.
 */
package app.payment;

import logging.BaseLogger;

public final class PaymentLogger extends BaseLogger {
    public static final class InstanceHolder {
        public static final PaymentLogger instance = new PaymentLogger();
    }

    public static PaymentLogger getInstance() {
        return InstanceHolder.instance;
    }

    public PaymentLogger() {
        super("Payment", false);
    }
}
