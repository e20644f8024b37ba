package com.velbeno.gifshow.util.cdnresource;

import java.io.File;

/**
 * A resource file on disk under its id; the source tells a downloaded file (1) from a warmed-up one (2).
 */
public class CdnResource {
    public final File file;
    public final String id;
    public final int source;

    public CdnResource(File file, String id, int source) {
        this.file = file;
        this.id = id;
        this.source = source;
    }

    public static CdnResource create(File file, String id, int source) {
        return new CdnResource(file, id, source);
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }

    /** The resource's content: its file on disk. */
    public File getData() {
        return file;
    }
}
