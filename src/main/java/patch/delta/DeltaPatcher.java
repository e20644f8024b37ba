/*
 * Rebuilds a file from a base file plus a binary delta, checks a file's MD5 against an expected
 * lower-case hex string, and reads the list of FileDelta entries from a JSON file inside a patch
 * directory. Each public method first offers the call to PatchProxy; when PatchProxy handles it,
 * the local body is skipped or its returned value is used instead. readDeltas reads through the
 * static mFileOperation, which has no initializer here and must be assigned before that call.
 */
package patch.delta;

import com.google.gson.Gson;
import com.kwai.kds.patcher.applier.KdsDiffException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import diff.DeltaApplier;
import unzip.Md5Cache;
import meta.PatchFiles;
import model.FileDelta;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class DeltaPatcher {
    public static final DeltaPatcher INSTANCE = new DeltaPatcher();
    /**
     * Dereferenced by readDeltas without a null check, so a call before assignment throws
     * NullPointerException.
     */
    @NotNull
    public static FileOperation mFileOperation;

    // Applies the delta read from file3 to the base file and writes the result to file2
    public final void applyDelta(File file, File file2, File file3) throws IOException {
        if (!PatchProxy.applyVoidThreeRefs(file, file2, file3, this, DeltaPatcher.class, "5")) {
            // The base is opened read-only; the output is buffered into file2 and the delta is
            // read buffered from file3.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            OutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(file2));
                inputStream = new BufferedInputStream(new FileInputStream(file3));
                DeltaApplier.apply(randomAccessFile, outputStream, inputStream);
            } catch (Throwable th) {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                randomAccessFile.close();
                throw th;
            }
            randomAccessFile.close();
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * Throws KdsDiffException when the computed digest differs from str; the comparison is
     * case-sensitive, so str must use lower-case hex digits.
     */
    public final void verifyMd5(File file, String str) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(file, str, this, DeltaPatcher.class, "6")) {
            Md5Cache md5Cache = Md5Cache.INSTANCE;
            String str2;
            // PatchProxy may supply the digest string in place of the inline computation below.
            Object apply = PatchProxy.applyOneRefs(file, md5Cache, Md5Cache.class, "1");
            if (apply != PatchProxyResult.class) {
                str2 = (String) apply;
            } else {
                // Hex MD5 of the file; empty when the file is missing or cannot be read
                String str3 = "";
                if (file.exists()) {
                    StringBuilder sb = new StringBuilder();
                    MessageDigest instance = null;
                    FileInputStream fileInputStream = null;
                    try {
                        instance = MessageDigest.getInstance("MD5");
                        fileInputStream = new FileInputStream(file);
                        // Reads in 1 MiB chunks (1048576 = 1024 * 1024 bytes) so large files are
                        // never held in memory at once.
                        byte[] bArr = new byte[1048576];
                        // A zero-length file skips reading, but digest() still produces the
                        // 16-byte MD5 of no input.
                        if (file.length() != 0) {
                            while (true) {
                                int read = fileInputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                instance.update(bArr, 0, read);
                            }
                        }
                        for (byte b : instance.digest()) {
                            // Each byte becomes two lower-case hex digits; negative bytes print
                            // unsigned, for example -1 becomes ff, so the 16-byte digest yields 32
                            // characters.
                            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                            sb.append(format);
                        }
                        String sb2 = sb.toString();
                        str3 = sb2;
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    } catch (Throwable th) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th;
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                str2 = str3;
            }
            // str2 is never null here, so a null expected value always throws.
            if (!Objects.equals(str2, str)) {
                throw new KdsDiffException("md5 of " + file.getName() + " is not right");
            }
        }
    }

    /**
     * Parses the delta file inside directory file into FileDelta entries; Gson returns null for
     * empty text, so callers may receive null rather than an empty list.
     */
    public final List<FileDelta> readDeltas(File file) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(file, this, DeltaPatcher.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        FileOperation fileOperation2 = mFileOperation;
        String text = fileOperation2.readFileText(new File(file, PatchFiles.DELTA_FILE_NAME));
        Object g = new Gson().fromJson(text, new FileDeltaListType().getType());
        return (List) g;
    }
}
