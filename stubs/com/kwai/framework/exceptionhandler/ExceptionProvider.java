// Stands in for the Kwai framework exception handler's provider of an exception to rethrow.
package com.kwai.framework.exceptionhandler;

public abstract class ExceptionProvider {
    public abstract RuntimeException getException();

    public static void throwException(ExceptionProvider provider) {
        throw provider.getException();
    }
}
