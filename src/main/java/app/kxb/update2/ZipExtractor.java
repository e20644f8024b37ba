/*
 * Extracts a zip archive into a directory, and can also handle an archive that has extra bytes
 * before the real zip data. extractZip first opens the file directly. On a ZipException,
 * extractZipPart finds the end-of-central-directory record and computes where the embedded archive
 * starts and how long it is. It then writes that slice to the temp location, and extraction runs
 * on the copy, which is deleted afterwards. Failures surface as KxbException or as IOException
 * rethrown unchecked.
 */
package app.kxb.update2;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.kxb.LoggerService;
import app.kxb2.KxbPathHelper;
import fileutil.FileUtils;

/**
 * 处理有问题的ZIP包
 */
public final class ZipExtractor {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ZipExtractor instance = new ZipExtractor();

    public final File extractZipPart(File file) throws IOException {
        Object proxyResult = PatchProxy.applyOneRefs(file, this, ZipExtractor.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (File) proxyResult;
        }
        String absolutePath = file.getAbsolutePath();
        RandomAccessFile randomAccessFile = new RandomAccessFile(absolutePath, "r");
        Throwable error = null;
        try {
            // 22：EOCD记录的最小长度
            long length = randomAccessFile.length() - 22;
            if (length < 0) {
                throw new KxbException(KxbExceptionCode.UNZIP_ERROR, "file too short to be a zip file: " + randomAccessFile.length(), null, 4, null);
            }
            // Scans backward one byte at a time, so a trailing comment of any length is skipped.
            // reverseBytes is needed because readInt reads big-endian while the signature is
            // stored little-endian.
            while (true) {
                randomAccessFile.seek(length);
                // 101010256：EOCD签名 0x06054b50
                if (Integer.reverseBytes(randomAccessFile.readInt()) == 101010256) {
                    break;
                }
                length--;
                if (length < 0) {
                    throw new KxbException(KxbExceptionCode.UNZIP_ERROR, "end of central directory not found", null, 4, null);
                }
            }
            // The 18 bytes after the signature are read in order as little-endian: disk number,
            // central-directory disk, entries on this disk and total entries (two bytes each),
            // directory size and offset (four bytes each), and comment length (two bytes).
            byte[] eocdBytes = new byte[18];
            randomAccessFile.readFully(eocdBytes);
            ByteBuffer wrap = ByteBuffer.wrap(eocdBytes);
            wrap.order(ByteOrder.LITTLE_ENDIAN);
            Intrinsics.checkNotNullExpressionValue(wrap, "eocdBuffer");
            // Mask 257 sets bits 1 and 256. The signature defaults to the constant just matched,
            // and the comment becomes a zeroed array of commentLength bytes, since the comment
            // itself is never read.
            EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory(0, wrap.getShort(), wrap.getShort(), wrap.getShort(), wrap.getShort(), wrap.getInt(), wrap.getInt(), wrap.getShort(), null, 257, null);
            // The recorded offset counts from the start of the embedded archive, so the gap
            // between where the directory should end and where the record sits is the prefix
            // length. Example: a 100-byte prefix, directory offset 1000 and size 200 put the
            // record at 1300, giving start 1300-200-1000 = 100.
            long startOffset = (length - ((long) endOfCentralDirectory.centralDirSize)) - ((long) endOfCentralDirectory.centralDirOffset);
            // The size covers everything from start through the 22-byte record and its comment,
            // with the comment length read unsigned. In the example: 1300+22+0-100 = 1222 bytes,
            // which equals 1000+200+22.
            long zipSize = (length + 22 + ((long) (endOfCentralDirectory.commentLength & 0xFFFF))) - startOffset;
            long fileLength = randomAccessFile.length();
            // Rejects a slice that starts before the file, runs past its end, or cannot fit in one
            // byte array.
            if (startOffset < 0 || zipSize < 0 || zipSize > Integer.MAX_VALUE || startOffset + zipSize > fileLength) {
                throw new KxbException(KxbExceptionCode.UNZIP_ERROR, "invalid end of central directory, start: " + startOffset + ", size: " + zipSize + ", file length: " + fileLength, null, 4, null);
            }
            byte[] zipBytes = new byte[(int) zipSize];
            randomAccessFile.seek(startOffset);
            randomAccessFile.read(zipBytes);
            // The slice is written to the temp path itself, and that same File is returned;
            // extractZip deletes it after use.
            File tempDir = KxbPathHelper.INSTANCE.getTempDir();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(zipBytes);
            Throwable streamError = null;
            try {
                FileUtils.writeToFile(byteArrayInputStream, tempDir);
            } catch (Throwable innerError) {
                streamError = innerError;
                throw innerError;
            } finally {
                CloseableKt.closeFinally(byteArrayInputStream, streamError);
            }
            return tempDir;
        } catch (Throwable e) {
            error = e;
            throw sneakyThrow(e);
        } finally {
            CloseableKt.closeFinally(randomAccessFile, error);
        }
    }

    /**
     * 解压文件到目标目录
     */
    public final void extractZip(@NotNull File file, @NotNull File destDir) {
        if (!PatchProxy.applyVoidTwoRefs(file, destDir, this, ZipExtractor.class, "1")) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(destDir, "destDir");
            // Set only when the fallback ran, so the finally block deletes the temporary copy
            // whether extraction succeeds or fails.
            File partFile = null;
            try {
                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile(file);
                } catch (ZipException e) {
                    LoggerService.getLogger().w("ZipFile create for " + file + " failed, try extract zip part", e);
                    File extractZipPart = extractZipPart(file);
                    partFile = extractZipPart;
                    zipFile = new ZipFile(extractZipPart);
                }
                app.util5.ZipExtractor.INSTANCE.extractAll(zipFile, destDir);
            } catch (IOException e) {
                throw sneakyThrow(e);
            } finally {
                if (partFile != null) {
                    FileUtils.deleteRecursively(partFile);
                }
            }
        }
    }

    // 抛出受检异常而无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fields of the parsed end-of-central-directory record, kept as signed Java shorts and ints.
     */
    public static final class EndOfCentralDirectory {
        public static final EndOfCentralDirectoryCompanion Companion = new EndOfCentralDirectoryCompanion(null);
        public final int signature;
        public final short commentLength;
        public final int centralDirOffset;
        public final short entriesOnDisk;
        public final short diskWithCentralDir;
        public final int centralDirSize;
        public final short totalEntries;
        public final short diskNumber;
        @NotNull
        public final byte[] comment;

        public EndOfCentralDirectory(int signature2, short diskNumber2, short diskWithCentralDir2, short entriesOnDisk2, short totalEntries2, int centralDirSize2, int centralDirOffset2, short commentLength2, @NotNull byte[] comment2) {
            Intrinsics.checkNotNullParameter(comment2, "comment");
            this.signature = signature2;
            this.diskNumber = diskNumber2;
            this.diskWithCentralDir = diskWithCentralDir2;
            this.entriesOnDisk = entriesOnDisk2;
            this.totalEntries = totalEntries2;
            this.centralDirSize = centralDirSize2;
            this.centralDirOffset = centralDirOffset2;
            this.commentLength = commentLength2;
            this.comment = comment2;
        }

        public EndOfCentralDirectory(int signature2, short diskNumber2, short diskWithCentralDir2, short entriesOnDisk2, short totalEntries2, int centralDirSize2, int centralDirOffset2, short commentLength2, byte[] comment2, int mask,
        DefaultConstructorMarker defaultConstructorMarker) {
            // Default-argument constructor: bit 1 fills in signature and bit 256 fills in comment;
            // other mask bits are ignored.
            this((mask & 1) != 0 ? 101010256 : signature2, diskNumber2, diskWithCentralDir2, entriesOnDisk2, totalEntries2, centralDirSize2, centralDirOffset2, commentLength2, (mask & 256) != 0 ? new byte[Math.max(0, (int) commentLength2)] : comment2);
        }

        public static final class EndOfCentralDirectoryCompanion {
            public EndOfCentralDirectoryCompanion() {
            }

            public EndOfCentralDirectoryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }
}
