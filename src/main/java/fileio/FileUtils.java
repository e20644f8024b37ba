package fileio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * File helpers; a file opened for writing gets its missing parent folders created first.
 */
public final class FileUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static FileOutputStream openOutputStream(File file, boolean append) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        return new FileOutputStream(file, append);
    }

    public static void writeString(File file, String content, String charsetName, boolean append) throws IOException {
        try (OutputStream out = openOutputStream(file, append)) {
            if (content != null) {
                out.write(content.getBytes(charsetName == null ? CHARSET : Charset.forName(charsetName)));
            }
        }
    }

    /** The file's text in UTF-8. */
    public static String readToString(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), CHARSET);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
