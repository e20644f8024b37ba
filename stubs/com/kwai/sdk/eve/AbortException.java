// Stand-in for the Eve SDK's error of an inference that a pipeline step aborted.
package com.kwai.sdk.eve;

public class AbortException extends RuntimeException {
    public AbortException(String message) {
        super(message);
    }
}
