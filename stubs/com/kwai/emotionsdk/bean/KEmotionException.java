// Stands in for the Kwai emotion SDK's exception (a failure with a message for the user).
package com.kwai.emotionsdk.bean;

public class KEmotionException extends Exception {
    public KEmotionException(String message) {
        super(message);
    }
}
