/*
 * Derives a content key for a file from a CRC32 checksum and stores a byte payload under that key
 * in a ".video_context" directory. fileKey hashes the whole file when it is at most 614,400 bytes.
 * Otherwise it hashes the leading chunks up to the first read past 307,200 bytes plus the last
 * 307,200 bytes, and returns "C-" followed by the checksum. saveMeta calls fileKey and writes the
 * data to a file named key plus ".pb". One shared instance is reached through getInstance.
 */
package support.keyed;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.base2.CrashReporter;

import fileio.FileUtils;

import ioutil.IoUtils;

import files.factory.AppPathProvider;

import plugin3.ServiceLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.CRC32;

public class VideoContextManager {

    public VideoContextManager() {
    }

    public static VideoContextManager getInstance() {
        // The holder class is initialised, and the instance created, on the first call.
        return Holder.INSTANCE;
    }

    /**
     * Returns a CRC32-based key for the file content, or null for directories and on read errors.
     * Large files are only partly read.
     */
    public static String fileKey(File file) {
        Object result = PatchProxy.applyOneRefs(file, null, VideoContextManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Directories get no key, which makes saveMeta skip them.
        if (file.isDirectory()) {
            return null;
        }
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            CRC32 crc = new CRC32();
            byte[] buffer = new byte[1024];
            long length = file.length();
            long readTotal = 0L;
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                crc.update(buffer, 0, read);
                readTotal += (long) read;
                // Only files over 614,400 bytes take this path, once readTotal passes 307,200. For
                // example, a 1,000,000-byte file read in full 1 KiB chunks skips 384,576 bytes
                // after 308,224 have been hashed. Setting length to 0 stops the skip from running
                // again.
                if (length > 614400L && readTotal > 307200L) {
                    stream.skip(length - 307200L - readTotal);
                    length = 0L;
                }
            }
            // CRC32.getValue is unsigned 32-bit, so keys range from "C-0" to "C-4294967295".
            return "C-" + crc.getValue();
        } catch (IOException e) {
            Log.e("@", "fail to calc md5", e);
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /**
     * Synchronized on the instance, so two saves cannot write at the same time.
     */
    public synchronized void saveMeta(File file, byte[] data) {
        if (PatchProxy.applyVoidTwoRefs(file, data, this, VideoContextManager.class, "10")) {
            return;
        }
        String key = fileKey(file);
        Log.g("VideoContextManager", "save file key: " + key);
        // A null key, which comes from a directory or a read error, or null data means nothing is
        // written.
        if (!TextUtils.isEmpty(key) && data != null) {
            File target = new File(((AppPathProvider) ServiceLocator.get(-1504323719)).getDirectory(".video_context"), key + ".pb");
            try {
                Charset charset = FileUtils.CHARSET;
                OutputStream stream = null;
                try {
                    stream = FileUtils.openOutputStream(target, false);
                    stream.write(data);
                    stream.close();
                } finally {
                    // Closes the stream quietly when write or close throws, so no stream is left
                    // open on failure.
                    IoUtils.closeOutputQuietly(stream);
                }
            } catch (IOException e) {
                // Write failures are reported, not thrown, so callers get no signal that a save
                // failed.
                CrashReporter.reportMessage("VideoContextManager", "save photoMeta error: " + e.getMessage());
            }
        }
    }

    public static final class Holder {
        public static final VideoContextManager INSTANCE = new VideoContextManager();
    }
}
