package com.velbeno.gifshow.util;

import java.io.File;

import fileutil.FileUtils;

public final class FileCopier {
    private FileCopier() {
    }

    /** Copies the file to the given path, creating the parent folder when needed. */
    public static void copy(File from, String toPath) {
        File to = new File(toPath);
        File parent = to.getParentFile();
        if (parent != null) {
            FileUtils.ensureDir(parent);
        }
        FileUtils.copy(from, to);
    }
}
