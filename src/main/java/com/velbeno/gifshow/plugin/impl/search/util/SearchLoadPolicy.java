package com.velbeno.gifshow.plugin.impl.search.util;

/**
 * How a search plugin is loaded: behind a loading dialog, or silently in the background.
 */
public enum SearchLoadPolicy {
    DIALOG,
    SILENT
}
