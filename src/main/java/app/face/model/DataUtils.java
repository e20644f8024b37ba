/*
 * Static helpers for the face model code: closing streams while ignoring close errors, reading
 * whole files and assets, MD5 digests as lowercase hex, Base64 and JSON conversion, and JPEG
 * encoding of bitmaps. Most methods catch every Throwable and return null or an empty string
 * instead of throwing, and some also report the exception to RecordService. fileMd5 feeds md5,
 * which feeds toHex, and ModelDownloader uses fileMd5 to recognise downloaded model files.
 */
package app.face.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordService;
import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.UUID;

public class DataUtils {

    /**
     * Close errors are swallowed, so this can sit in a finally block without a nested try; a null
     * stream is simply skipped.
     */
    public static void closeOutput(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Sizes one array to the file length, fills it with a single read call and hashes it with md5.
     * A missing file, a short read or any exception yields "".
     */
    public static String fileMd5(String filePath) {
        InputStream is = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                int filesize = (int) file.length();
                byte[] fileDatas = new byte[filesize];
                is = new FileInputStream(file);
                int size = is.read(fileDatas, 0, filesize);
                // One read call may return fewer bytes than asked for, so the method returns ""
                // rather than hash a partly filled buffer.
                if (size != filesize) {
                    return "";
                }
                return md5(fileDatas);
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        } finally {
            closeInput(is);
        }
        return "";
    }

    /**
     * Input counterpart of closeOutput: null is skipped and close failures are swallowed.
     */
    public static void closeInput(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Compresses in memory at JPEG quality 80. A null bitmap or a recorded failure returns null.
     */
    public static byte[] bitmapToJpeg(Bitmap bitmap) {
        if (bitmap == null) {
            closeOutput(null);
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            byte[] imageData = byteArrayOutputStream.toByteArray();
            return imageData;
        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        } finally {
            closeOutput(byteArrayOutputStream);
        }
        return null;
    }

    public static String buildFileName(String tag, String type, String suffix) {
        // A UUID string is 36 characters, so substring(length - 4) keeps its last four hex digits;
        // tag "face", type "img" and suffix "jpg" give a name such as face_img_3f9c.jpg.
        String randomUUID = UUID.randomUUID().toString();
        int length = randomUUID.length();
        return tag + "_" + type + "_" + randomUUID.substring(length - 4) + "." + suffix;
 
    }

    /**
     * Decodes with NO_WRAP. Malformed input makes Base64.decode throw, and that becomes null.
     */
    public static byte[] decodeBase64(String text) {
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Copies the file in 1024-byte chunks until read returns -1. Any failure closes both streams
     * and returns null rather than partial data.
     */
    public static byte[] readFileBytes(String filePath) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            fileInputStream = new FileInputStream(filePath);
            while (true) {
                int offset = fileInputStream.read(buffer, 0, buffer.length);
                if (-1 != offset) {
                    byteArrayOutputStream.write(buffer, 0, offset);
                } else {
                    // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                    // after the close still returns every byte written.
                    closeInput(fileInputStream);
                    closeOutput(byteArrayOutputStream);
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    return bytes;
                }
            }
        } catch (Throwable th) {
            closeInput(fileInputStream);
            closeOutput(byteArrayOutputStream);
            return null;
        }
    }

    /**
     * Any parsing failure returns null rather than throwing.
     */
    public static <T> T fromJson(String json, Class<T> clz) {
        try {
            return JSON.parseObject(json, clz);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * The 16-byte MD5 digest becomes 32 lowercase hex characters through toHex. A failure is
     * recorded and returns "".
     */
    public static String md5(byte[] content) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(content);
            return toHex(messageDigest.digest());
        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        return "";
    }

    public static String encodeBase64(byte[] data) {
        try {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks and matches what
            // decodeBase64 expects.
            return Base64.encodeToString(data, 2);
        } catch (Throwable t) {
        }
        return "";
    }

    public static String encodeStringBase64(String text) {
        try {
            // The bytes use the platform default charset. A null text throws inside the try and
            // yields "".
            return encodeBase64(text.getBytes());
        } catch (Throwable t) {
        }
        return "";
    }

    /**
     * Decodes the whole content with the platform default charset. Any failure returns "", not a partial
     * result.
     */
    public static String readAsset(Context context, String fileName) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            inputStream = SplitAssetHelper.open(context.getResources().getAssets(), fileName);
            byte[] buffer = new byte[1024];
            while (true) {
                int len = inputStream.read(buffer);
                if (-1 == len) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } catch (Throwable th) {
            // The finally block still closes the stream before "" is returned.
            return "";
        } finally {
            closeInput(inputStream);
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * A serialisation failure yields "", not null.
     */
    public static String toJson(Object object) {
        try {
            return JSON.toJSONString(object);
        } catch (Throwable e) {
        }
        return "";
    }

    public static String toHex(byte[] hash) {
        if (hash == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder("");
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff maps negative bytes to 0..255, and single-digit results get a
            // leading zero: 0x0A becomes "0a" and -1 becomes "ff".
            String hv = Integer.toHexString(hash[i] & 0xff);
            if (hv.length() == 1) {
                hv = "0" + hv;
            }
            hex.append(hv);
        }
        return hex.toString().trim();
    }
}
