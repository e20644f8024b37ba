// Stands in for the Aegon (Cronet) error that fails a chunked response.
package com.kuaishou.aegon.okhttp.impl;

import java.io.IOException;

public class CronetExceptionChunkedError extends IOException {
    public CronetExceptionChunkedError(String message, Throwable cause) {
        super(message, cause);
    }
}
