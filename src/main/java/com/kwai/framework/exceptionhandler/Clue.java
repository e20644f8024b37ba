package com.kwai.framework.exceptionhandler;

/**
 * One clue kept for exception reports, found again by its key.
 */
public class Clue {
    public final String key;

    public Clue(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
