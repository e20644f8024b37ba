package com.velbeno.gifshow.refresh;

/**
 * What started a refresh.
 */
public enum RefreshType {
    PROGRAM
}
