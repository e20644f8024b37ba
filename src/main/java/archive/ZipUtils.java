/*
 * Writes a file or a directory tree into a caller-owned ZipOutputStream, one entry per regular
 * file, named by its path under the starting item with a leading dot dropped from each name it
 * adds. Directories get no entries of their own, so empty ones do not appear in the archive.
 * Missing or null inputs are only logged, while read and write failures are rethrown.
 */
package archive;

import android.text.TextUtils;

import com.kwai.logger.KwaiLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件的ZIP处理类
 */
public class ZipUtils {
    public static String stripLeadingDot(String rawName) {
        if (TextUtils.isEmpty(rawName) && rawName.length() > 1) {
            return rawName;
        }

        // Only the first dot goes, e.g. ".config" becomes "config" and "..x" becomes ".x"; other
        // names are returned unchanged.
        return ((!TextUtils.isEmpty(rawName)) && (rawName.charAt(0) == '.')) ? rawName.substring(1) : rawName;
    }

    /**
     * 将文件或目录（递归）压缩到zip流中
     */
    public static void addToZip(ZipOutputStream zipOutput, File sFile, String baseName,
                                byte[] darray) throws IOException {
        if (sFile != null) {
            if (!sFile.exists()) {
                KwaiLog.d("ZipUtils", String.valueOf(sFile), new FileNotFoundException("(doZip:142)Target File is missing"));
            } else {
                BufferedInputStream iStream = null;
                // E.g. baseName "logs" and file ".hidden" give "logs" + platform separator +
                // "hidden"; a null or empty baseName gives just "hidden".
                String fileName = TextUtils.isEmpty(baseName)
                        ? stripLeadingDot(sFile.getName()) : baseName + java.io.File.separator +
                        stripLeadingDot(sFile.getName());
                boolean isFile = sFile.isFile(); // 目前所在文件是一个文件么
                int n = 0; //临时变量

                if (isFile) {
                    try {
                        iStream = new BufferedInputStream(new FileInputStream(sFile));
                        zipOutput.putNextEntry(new ZipEntry(fileName));

                        // darray is the shared copy buffer, so its length sets how many bytes each
                        // read and write moves.
                        while ((-1 != (n = iStream.read(darray, 0, darray.length)))) {
                            zipOutput.write(darray, 0, n);
                        }
                    } catch (IOException i) {
                        i.printStackTrace();
                        throw i; //抛出异常
                    } finally {
                        // The input stream is closed even on failure; the zip entry stays open
                        // until the caller or the next putNextEntry closes it.
                        CloseUtils.closeQuietly(iStream);  //关闭流
                    }
                } else {
                    if (sFile.isDirectory()) { //文件夹递归
                        File[] ls = sFile.listFiles();

                        if (ls == null) {
                            return;
                        }

                        for (File l : ls) {
                            addToZip(zipOutput, l, fileName, darray);
                        }
                    }
                }
            }
        } else {
            KwaiLog.d("ZipUtils", "", new IOException("(dozip:179) I/O Object got NullPointerException"));
        }
    }
}
