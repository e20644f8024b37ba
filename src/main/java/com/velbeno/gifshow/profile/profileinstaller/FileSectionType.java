package com.velbeno.gifshow.profile.profileinstaller;

/**
 * Kinds of section in a compressed ART profile, with their ids in the file.
 */
public enum FileSectionType {
    DEX_FILES(0L),
    EXTRA_DESCRIPTORS(1L),
    CLASSES(2L),
    METHODS(3L),
    AGGREGATION_COUNT(4L);

    private final long mValue;

    FileSectionType(long value) {
        mValue = value;
    }

    public long getValue() {
        return mValue;
    }
}
