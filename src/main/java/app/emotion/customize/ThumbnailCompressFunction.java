/*
 * Turns the chosen image path into the File that gets uploaded. GIFs pass through untouched. Other
 * images are decoded to a thumbnail requested at 240 by 240, turned upright by their stored
 * rotation when the format allows, and written as JPEG at quality 85 into the app cache directory
 * under the source's file name. When the cache directory can't be made or the write fails, the
 * original file is returned instead, so the size filter then sees the full-size image. Each
 * ImageUtils and ImageFormatChecker step can be replaced by a patch result.
 */
package app.emotion.customize;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import sdk.AppEnvironment;
import app.log10.AsyncLogger;
import app.rx.ThrowingFunction;
import app.util.FileNameUtils;
import util.text2.StringUtils;
import ioutil.IoUtils;
import com.facebook.imageformat.ImageFormatChecker;
import emotion.core.ImageUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ThumbnailCompressFunction implements ThrowingFunction {
    public static final ThumbnailCompressFunction INSTANCE = new ThumbnailCompressFunction();

    @Override
    public final Object apply(Object t) {
        String path = (String) t;
        File file = null;
        // A value other than PatchProxyResult.class means a patch has supplied the whole result,
        // and the File it returns is used as is.
        Object apply = PatchProxy.applyOneRefs(path, (Object) null, ImageUtils.class, "14");
        if (apply != PatchProxyResult.class) {
            file = (File) apply;
        } else if (ImageUtils.isGif(path)) {
            file = new File(path);
        } else {
            File dir = new File(AppEnvironment.getInstance().getConfig().storage.getCacheDirPath());
            // mkdir creates only the last directory, so a cache path whose parent is missing also
            // falls back to the original file.
            if (!dir.exists() && !dir.mkdir()) {
                file = new File(path);
            } else {
                // Sources with the same name share one output path, so a later compression
                // overwrites an earlier one; two different a.jpg files both write cacheDir/a.jpg.
                File generateFile = new File(dir, new File(path).getName());
                Bitmap bitmap;
                Object thumbnail = PatchProxy.applyObjectIntInt(ImageUtils.class, "12", null, path, 240, 240);
                // A patched thumbnail skips the rotation block below, which lives only in the
                // unpatched branch.
                if (thumbnail != PatchProxyResult.class) {
                    bitmap = (Bitmap) thumbnail;
                } else {
                    bitmap = ImageUtils.getThumbnail(path, 240, 240);
                    String extension = FileNameUtils.getExtension(path);
                    // Only JPEG, PNG and HEIC/HEIF images are turned upright by their rotation.
                    Object isJpg = PatchProxy.applyOneRefs(extension, null, ImageFormatChecker.class, "10");
                    boolean rotatable = isJpg != PatchProxyResult.class ? ((Boolean) isJpg).booleanValue()
                            : StringUtils.matchesAny(extension, "jpg", "jpeg");
                    if (!rotatable) {
                        Object isPng = PatchProxy.applyOneRefs(extension, null, ImageFormatChecker.class, "11");
                        rotatable = (isPng != PatchProxyResult.class ? ((Boolean) isPng).booleanValue()
                                : StringUtils.matchesAny(extension, "png"))
                                || StringUtils.matchesAny(path, ".heic", "heif");
                    }
                    if (rotatable) {
                        // For a path whose rotation reads 90, the thumbnail is redrawn rotated by
                        // 90 degrees; a reading of 0 leaves it as decoded.
                        int degree = ImageUtils.getRotation(path);
                        if (degree != 0) {
                            Matrix m = new Matrix();
                            m.setRotate((float) degree);
                            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
                            // createBitmap may hand back the same object, so the source is
                            // recycled only when a new bitmap was made; recycling a shared one
                            // would destroy the result.
                            if (rotatedBitmap != bitmap) {
                                bitmap.recycle();
                                bitmap = rotatedBitmap;
                            } else {
                                bitmap = rotatedBitmap;
                            }
                        }
                    }
                }
                String absolutePath = generateFile.getAbsolutePath();
                // A patch may write the bitmap itself and return the saved File.
                Object saved = PatchProxy.applyObjectObjectInt(ImageUtils.class, "13", null, bitmap, absolutePath, 85);
                if (saved != PatchProxyResult.class) {
                    file = (File) saved;
                } else {
                    file = new File(absolutePath);
                    BufferedOutputStream stream = null;
                    try {
                        stream = new BufferedOutputStream(new FileOutputStream(file));
                        // The output is always JPEG, even when the name kept from the source ends
                        // in .png or .heic.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                        stream.flush();
                    } catch (IOException e) {
                        // On a write failure the original path is returned, and the log records
                        // whether the parent directory exists and is writable.
                        AsyncLogger.error("ImageUtils", "Unexpected exception " + absolutePath + ", " + e);
                        file = new File(path);
                        File parentFile = new File(absolutePath).getParentFile();
                        if (parentFile == null) {
                            AsyncLogger.error("ImageUtils", "Not exists file parent " + absolutePath);
                        } else {
                            AsyncLogger.error("ImageUtils",
                                    "Unexpected exception " + parentFile.exists() + ", " + parentFile.canWrite());
                        }
                    } finally {
                        // Runs on success and on failure alike; stream is still null if the
                        // FileOutputStream constructor threw.
                        IoUtils.closeQuietly(stream);
                    }
                }
            }
        }
        return file;
    }
}
