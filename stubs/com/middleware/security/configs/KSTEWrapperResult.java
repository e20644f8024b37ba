// Stands in for the security middleware's KSTE call result: a code and the output bytes.
package com.middleware.security.configs;

public class KSTEWrapperResult {
    public enum Code {
        INVOKE_OK,
        INVOKE_FAILED
    }

    public final Code code;
    public final byte[] data;

    public KSTEWrapperResult(Code code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public Code getCode() {
        return code;
    }
}
