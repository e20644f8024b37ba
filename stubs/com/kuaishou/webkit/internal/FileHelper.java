// Stands in for the Kuaishou WebView SDK's file helper that its core installer uses.
package com.kuaishou.webkit.internal;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileHelper {
    private FileHelper() {
    }

    /** Deletes a file, or a directory with all below it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The names of the files in dir, joined by separator; empty for a missing or empty dir. */
    public static String listFileNames(String separator, File dir) {
        String[] names = dir == null ? null : dir.list();
        if (names == null) {
            return "";
        }
        return String.join(separator, names);
    }

    public static long getTotalRomSize() {
        return Environment.getDataDirectory().getTotalSpace();
    }

    public static long getAvailableRomSize() {
        return Environment.getDataDirectory().getUsableSpace();
    }

    public static boolean makeDirs(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean copyFile(File from, File to) {
        return copyFileWithOption(from, to, true);
    }

    /** Copies from to to; an existing target is kept unless overwrite is set. */
    public static boolean copyFileWithOption(File from, File to, boolean overwrite) {
        if (from == null || !from.isFile()) {
            return false;
        }
        if (to.exists() && !overwrite) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null) {
            makeDirs(parent);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            to.delete();
            return false;
        }
    }
}
