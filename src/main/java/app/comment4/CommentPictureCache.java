/*
 * Supports picture handling for comments: it tests whether a file is a GIF, empties a shared cache
 * folder, and declares a callback for a finished MediaItem. The GIF test decodes only the image
 * header into BitmapFactory.Options, then checks the reported MIME type and the file extension.
 * The cache folder and the cleanup flag are public static state that CommentPictureScaler reads
 * and writes, so both classes must agree on them. Each method first asks PatchProxy; a returned
 * value other than PatchProxyResult.class, or true for the void method, replaces running the body.
 */
package app.comment4;

import android.graphics.BitmapFactory;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import appcontext.AppContextHolder;
import fileutil.FileUtils;
import media.MediaItem;
import collect.ListUtils;

public class CommentPictureCache {

    /**
     * Sub-folder "comments" of the app's cache directory, resolved once when the class loads, so
     * the app context must already be set by then.
     */
    public static final File cacheDir = new File(AppContextHolder.appContext.getCacheDir(), "comments");
    /**
     * Starts true so the first scaling run in the process empties the folder; after that the
     * scaler leaves it false and clears only when more than ten entries exist.
     */
    public static boolean needsCleanup = true;

    static boolean checkIsGifFormat(String filePath) {
        Object apply = PatchProxy.applyOneRefs(filePath, null, CommentPictureCache.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }

        BitmapFactory.Options opts = getBitmapOptions(filePath);

        return getMimeType(filePath, opts);
    }

    static boolean getMimeType(String filePath, BitmapFactory.Options opts) {
        Object apply = PatchProxy.applyTwoRefs(filePath, opts, null, CommentPictureCache.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }

        String suffix = "." + FileUtils.getExtension(new File(filePath).getName());
        // Either signal is enough: a GIF with another extension is caught by the decoded MIME
        // type, and a ".gif" file the decoder cannot read is still caught by its name.
        return ("image/gif".equals(opts.outMimeType) || ".gif".equals(suffix));
    }

    static BitmapFactory.Options getBitmapOptions(String filePath) {
        Object apply = PatchProxy.applyOneRefs(filePath, null, CommentPictureCache.class, "6");
        if (apply != PatchProxyResult.class)
            return (BitmapFactory.Options) apply;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds and MIME type are filled in and no pixel memory is allocated, so probing a
        // large file stays cheap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    public static void cleanCache() {
        if (PatchProxy.applyVoid(null, CommentPictureCache.class, "2")) {
            return;
        }

        // Any exception is caught and only logged, so callers never see a cleanup failure.
        try {
            if (cacheDir.exists() && !ListUtils.isEmpty(cacheDir.listFiles())) {
                for (File f : cacheDir.listFiles()) {
                    if (f != null && f.exists()) {
                        // The delete result is ignored; a file that cannot be removed stays and is
                        // not retried.
                        f.delete();
                    }
                }
            }
            EmotionFloatEditor.getInstance().log("CommentPictureUtils", "cleanCommentPictureCache finished!");
        } catch (Exception e) {
            EmotionFloatEditor.getInstance().log("CommentPictureUtils", "cleanCommentPictureCache error : " + e);
        }
    }

    /**
     * Callback that is handed the prepared MediaItem.
     */
    public interface PictureCallback {

        void onPictureReady(MediaItem mediaItem);
    }

}
