// Stands in for archive-patcher's PatchConstants: the delta formats a patch can use.
package com.google.archivepatcher.shared;

public final class PatchConstants {

    public enum DeltaFormat {
        BSDIFF,
        FILE_BY_FILE
    }

    private PatchConstants() {
    }
}
