package com.kwai.feature.component.entry;

public final class EntryRecorder {
    public static String sCurrentEntry;

    public static String getCurrentEntry() {
        return sCurrentEntry;
    }
}
