package app.warmup.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import fileutil.FileUtils;

public final class ZipExtractor {

    private ZipExtractor() {
    }

    /**
     * Unpacks archive into destDir. With cleanFirst, whatever destDir held before is deleted first.
     * Entries that would land outside destDir are refused.
     */
    public static void unzip(File archive, String destDir, boolean cleanFirst) throws IOException {
        File dest = new File(destDir);
        if (cleanFirst) {
            FileUtils.delete(dest);
        }
        dest.mkdirs();
        String destPath = dest.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
