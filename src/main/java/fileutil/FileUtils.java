package fileutil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import appcontext.AppContextHolder;
import ziputil.ZipUtils;

public final class FileUtils {
    public static final FileUtils instance = new FileUtils();
    public static final FileUtils INSTANCE = instance;

    private FileUtils() {
    }

    // A new, empty directory under the app's cache directory.
    public static File createTempDir() {
        File dir = getTempFile();
        dir.mkdirs();
        return dir;
    }

    // A not yet existing path under the app's cache directory.
    public static File getTempFile() {
        return new File(AppContextHolder.getAppContext().getCacheDir(), "tmp_" + UUID.randomUUID());
    }

    // Leaves dir as an existing, empty directory.
    public static void prepareDir(File dir) {
        delete(dir);
        dir.mkdirs();
    }

    public static void unzip(String zipPath, String dstPath) {
        if (!ZipUtils.unzipFolderSafe(zipPath, dstPath)) {
            throw new UncheckedIOException(new IOException("unzip failed: " + zipPath));
        }
    }

    // Writes every file below dir through to the disk before the directory is put in use.
    public static void commitDir(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                commitDir(child);
            } else {
                try (FileOutputStream out = new FileOutputStream(child, true)) {
                    out.getFD().sync();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static void ensureDir(File dir) {
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteRecursively(File file) {
        return delete(file);
    }

    public static boolean deleteDirectory(File dir) {
        return delete(dir);
    }

    public static boolean deleteQuietly(File file) {
        return delete(file);
    }

    public static void forceDelete(File file) throws IOException {
        if (file.exists() && !delete(file)) {
            throw new IOException("Unable to delete " + file);
        }
    }

    public static void clearDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    public static void clearSync(File file) {
        delete(file);
    }

    public static File newFile(File dir) {
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime());
    }

    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void saveFile(File file, String text, Charset charset, int mask, Object marker) {
        try {
            Files.write(file.toPath(), text.getBytes(charset == null ? StandardCharsets.UTF_8 : charset));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static long getSize(File... files) {
        long size = 0L;
        for (File file : files) {
            size += getSize(file);
        }
        return size;
    }

    public static long sizeOf(File file) {
        return getSize(file);
    }

    /** Total bytes of the files under a directory. */
    public static long sizeOfDirectory(File dir) {
        return getSize(dir);
    }

    public static long getDirSize(File dir) {
        return getSize(dir);
    }

    public static int getFileCount(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return 1;
        }
        int count = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                count += getFileCount(child);
            }
        }
        return count;
    }

    public static long getAvailableBytes(String path) {
        return new StatFs(path).getAvailableBytes();
    }

    public static String getName(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public static boolean isImageFile(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")
                || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".heic");
    }

    public static boolean isSpecialFileName(String name) {
        return name == null || name.isEmpty() || name.startsWith(".") || name.contains("/");
    }

    public static boolean rename(File from, File to) {
        if (to.exists() && !delete(to)) {
            return false;
        }
        return from.renameTo(to);
    }

    public static void moveFile(File from, File to) {
        if (!rename(from, to)) {
            copyQuietly(from, to);
            delete(from);
        }
    }

    public static void copyFile(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from)) {
            copy(in, to);
        }
    }

    private static void copyQuietly(File from, File to) {
        try {
            copyFile(from, to);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void copy(File from, File to) {
        copyDirectory(from, to);
    }

    public static void copy(InputStream in, File to) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void copyDirectory(File from, File to) {
        if (from.isFile()) {
            copyQuietly(from, to);
            return;
        }
        to.mkdirs();
        File[] children = from.listFiles();
        if (children != null) {
            for (File child : children) {
                copyDirectory(child, new File(to, child.getName()));
            }
        }
    }

    public static void writeToFile(InputStream in, File to) {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readFile(String dir, String name) {
        return readText(new File(dir, name));
    }

    public static String computeMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5FromPath(String path) {
        return computeMd5(new File(path));
    }

    public static boolean verifyMd5(String md5, File file) {
        return md5 != null && md5.equalsIgnoreCase(computeMd5(file));
    }

    public static boolean checkMd5(String md5, File file) {
        return verifyMd5(md5, file);
    }
}
