package com.velbeno.gifshow.commercial.api;

public enum AdBusinessType {
    GENERAL_BUSINESS
}
