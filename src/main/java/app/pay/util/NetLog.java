package app.pay.util;

import logging.Log2;

public final class NetLog {
    public static void d(String message) {
        Log2.d("PayNetLog", message);
    }
}
