// Stands in for the zcompress SDK's file helper (com.velbeno.zcompress.ZstdUtil): compresses a file with zstd-jni.
package com.velbeno.zcompress;

import com.github.luben.zstd.ZstdOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ZstdUtil {
    private ZstdUtil() {
    }

    public static void compressFile(File source, File target, int level) throws IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new ZstdOutputStream(new FileOutputStream(target), level)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
