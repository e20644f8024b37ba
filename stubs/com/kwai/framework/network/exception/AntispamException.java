// Stand-in for the Kwai network library's exception for a request that the anti-spam check stopped.
package com.kwai.framework.network.exception;

public class AntispamException extends RuntimeException {
    public AntispamException(String message) {
        super(message);
    }
}
