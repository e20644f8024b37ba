package com.velbeno.gifshow.util;

public enum LoadPolicy {
    DIALOG,
    DIALOG_IF_DOWNLOADED,
    DIALOG_WITH_NEW_ACTIVITY,
    SILENT,
    SILENT_IMMEDIATE,
    SILENT_IF_DOWNLOADED,
    SILENT_INIT,
    SILENT_ENQUEUE
}
