package com.velbeno.gifshow.plugin.impl.search;

public enum SearchMode {
    STANDARD
}
