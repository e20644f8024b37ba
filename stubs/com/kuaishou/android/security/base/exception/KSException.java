// Stand-in for the security SDK's checked exception.
package com.kuaishou.android.security.base.exception;

public class KSException extends Exception {
    public KSException(String message) {
        super(message);
    }
}
