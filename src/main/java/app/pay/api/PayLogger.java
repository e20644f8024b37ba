package app.pay.api;

import logging.Log2;

public final class PayLogger {
    public static void debug(String message) {
        Log2.d("PayLogger", message);
    }
}
