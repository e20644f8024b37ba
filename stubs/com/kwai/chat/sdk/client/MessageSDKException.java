// Stands in for the Kwai IM SDK's error thrown by message operations.
package com.kwai.chat.sdk.client;

public class MessageSDKException extends MessageException {
    public MessageSDKException(int errorCode, String message) {
        super(errorCode, message);
    }
}
