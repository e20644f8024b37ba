package ziputil;

import fileutil.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {
    private ZipUtils() {
    }

    // Extracts the zip into destDir; false when it fails part way.
    public static boolean unzipFolder(String zipPath, String destDir) {
        try {
            extract(zipPath, new File(destDir));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Extracts into a temporary folder first and moves it in place only when every entry was
    // written, so a failed unzip leaves no half-filled package.
    public static boolean unzipFolderSafe(String zipPath, String destDir) {
        File dest = new File(destDir);
        File temp = new File(destDir + ".unzip");
        FileUtils.delete(temp);
        try {
            extract(zipPath, temp);
        } catch (IOException e) {
            FileUtils.delete(temp);
            return false;
        }
        FileUtils.delete(dest);
        return temp.renameTo(dest);
    }

    private static void extract(String zipPath, File destDir) throws IOException {
        String root = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(destDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    FileUtils.copy(in, out);
                }
            }
        }
    }
}
