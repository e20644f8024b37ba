// Stand-in for the Eve SDK's error of an inference cancelled before it ended.
package com.kwai.sdk.eve.internal.common.models;

public class InferenceCanceled extends RuntimeException {
    public InferenceCanceled(String message) {
        super(message);
    }
}
