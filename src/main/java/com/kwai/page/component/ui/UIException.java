package com.kwai.page.component.ui;

/** A component's view set up against the rules (ViewStub with its own layout or id, no layout). */
public class UIException extends RuntimeException {
    public UIException(String message) {
        super(message);
    }
}
