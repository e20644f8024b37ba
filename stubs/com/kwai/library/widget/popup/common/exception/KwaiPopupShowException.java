// Stands in for the Kwai popup library's exception: a popup that failed to be built or shown, with its cause.
package com.kwai.library.widget.popup.common.exception;

public class KwaiPopupShowException extends RuntimeException {
    public KwaiPopupShowException(String message, Throwable cause) {
        super(message, cause);
    }
}
