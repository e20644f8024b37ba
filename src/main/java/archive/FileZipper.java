/*
 * Compresses a file or directory into a sibling archive named by appending .zip, and deletes the
 * source if no IOException occurred. It also offers recursive deletion and recursive size totals.
 * Entries come from ZipUtils.addToZip, written through a NameDedupZipOutputStream so that clashing
 * entry names get numbered.
 */
package archive;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.zip.ZipOutputStream;

/**
 * 文件的zip压缩类
 */
public class FileZipper {
    /**
     * One SimpleDateFormat slot per thread; with no initial value, get() returns null until that
     * thread sets one.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatCache =
            new ThreadLocal<>();

    /**
     * 删除文件,目录
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }

        try {
            if (file.isFile()) {
                if (!file.delete()) {
                    // A file that cannot be deleted now is queued for removal at JVM exit, yet the
                    // call still reports false.
                    file.deleteOnExit();
                    return false;
                }

                return true;
            } else if (file.isDirectory()) {
                File[] containedFiles = file.listFiles();
                if (containedFiles != null) {
                    for (File containedFile : containedFiles) {
                        // Child results are ignored; any child that survives keeps the directory
                        // non-empty, so the final delete then returns false.
                        deleteRecursively(containedFile);
                    }
                }
            } else {
                // Paths that are neither a file nor a directory, such as missing ones, return
                // false.
                return false;
            }

            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取文件夹大小
     */
    public static long getSize(File f) {
        long size = 0;

        if (f == null) {
            return 0;
        }

        // Missing or unreadable paths count 0, and only regular-file lengths are summed, e.g.
        // files of 100 and 250 bytes plus a subfolder holding 50 give 400.
        if (f.exists() && f.canRead()) {
            try {
                if (f.isDirectory()) {
                    File[] containedFiles = f.listFiles();
                    if (containedFiles == null) {
                        return 0;
                    }
                    for (File file : containedFiles) {
                        size += getSize(file);
                    }
                } else {
                    size = f.length();
                }
            } catch (Exception ignored) {
            }
        }

        return size;
    }

    /**
     * 压缩文件成[原文件名].zip格式，成功后删除原文件
     *
     * @param file 要压缩的文件
     */
    public static void compressToZip(File file) {
        if ((null == file) || !file.exists()) {
            return;
        }

        String path = file.getAbsolutePath();

        if (path.endsWith(".zip")) {
            return;
        }

        // E.g. /data/a.log becomes /data/a.log.zip, which is overwritten if it already exists.
        File zipFile = new File(path + ".zip");
        File[] files = new File[]{file};

        ZipOutputStream out = null;
        boolean hasError = false;

        try {
            byte[] buf = new byte[4096];
            out = new NameDedupZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile, false)));

            for (int i = 0; i < files.length; i++) {
                ZipUtils.addToZip(out, files[i], null, buf); //压缩
            }

            out.flush();
            out.closeEntry();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            hasError = true;
        } finally {
            CloseUtils.closeQuietly(out);
        }

        if (!hasError) {
            // File.delete removes a directory only when it is empty, so a zipped directory source
            // usually stays.
            file.delete(); //压缩成功后删除原文件
        }
    }
}
