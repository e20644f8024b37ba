package com.kwai.page.component;

/** A component used against its contract (no view, no data source). */
public class ComponentException extends RuntimeException {
    public ComponentException(String message) {
        super(message);
    }
}
