// Stands in for the KRN (Kwai React Native) SDK's runtime exception for failed page and bundle loads.
package com.kuaishou.krn.exception;

public class KrnException extends RuntimeException {
    public KrnException(String message) {
        super(message);
    }
}
