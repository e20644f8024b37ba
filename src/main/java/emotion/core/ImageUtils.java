/*
 * Reads the MIME type, dimensions, rotation and byte size of local image files, decodes
 * downsampled thumbnails, and binds CDN URLs to a FrescoImageView. On API 30 and later, the
 * metadata and thumbnail methods first look the path up in MediaStore's external images collection
 * through queryMediaItem and use that media row when one is found. Otherwise they read the file
 * directly with BitmapFactory, ExifInterface or File. Every method first asks PatchProxy and
 * returns its value whenever that value is not the PatchProxyResult.class sentinel.
 */
package emotion.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.emotionsdk.widget.FrescoImageView;
import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import androidx.annotation.NonNull;

import app.log10.AsyncLogger;
import media.BitmapUri;
import app.media.MediaStoreQuery;
import image.request.MultiUrlRequestBuilder;

import java.io.File;
import java.util.List;

import feature.FeatureSwitch;
import util.CollectionUtils;
import imaging.ImageSize;
import util.text2.StringUtils;

public class ImageUtils {

    /**
     * 解析文件 mime type
     * <p>
     * 方法中的『decode』，为『调用 BitmapFactory::decodeFile( String filePath )』
     */
    public static String decodeMimeType(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else if (TextUtils.isEmpty(filePath)) {
            return "";
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads the header without allocating pixels. An unreadable or
            // non-image file leaves outMimeType null, so a non-empty path may return null while an
            // empty path returns an empty string.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            return options.outMimeType;
        }
    }

    /**
     * 获取文件 mime type，优先查询媒体库
     */
    public static String getMimeType(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // When the path has a MediaStore row, the resolver's type is returned as is and the file
        // is never decoded. A null from getType is not retried by decoding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = findMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath);
            if (uri != null) {
                return ActivityContext.getInstance().getContext().getContentResolver().getType(uri);
            }
        }
        return decodeMimeType(filePath);
    }

    public static boolean isGif(@NonNull String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Putting the constant first keeps a null MIME type from throwing; only exactly image/gif
        // matches.
        return "image/gif".equals(getMimeType(filePath));
    }

    /**
     * 解析文件宽高
     */
    public static ImageSize getImageSize(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (ImageSize) proxyResult;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = findMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath);
            if (uri != null) {
                return BitmapUri.getSize(uri);
            }
        }
        return decodeImageSize(filePath);
    }

    /**
     * 解析文件宽高
     * <p>
     * 方法中的『decode』，为『调用 BitmapFactory::decodeFile( String filePath )』
     */
    public static ImageSize decodeImageSize(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (ImageSize) proxyResult;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Rotation is looked up again by path, so on API 30 and later this can query MediaStore
        // even though the bounds came from the file.
        int rotateAngle = getRotation(filePath);
        // Swaps the axes for quarter turns: a file stored as 4000x3000 with rotation 90 gives
        // ImageSize(3000, 4000). If decoding failed, BitmapFactory leaves both dimensions at -1.
        if (rotateAngle == 90 || rotateAngle == 270) {
            return new ImageSize(options.outHeight, options.outWidth);
        } else {
            return new ImageSize(options.outWidth, options.outHeight);
        }
    }

    /**
     * 获取文件的旋转角
     */
    public static int getRotation(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = findMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath);
            if (uri != null) {
                return BitmapUri.getOrientation(uri);
            }
        }
        return readExifRotation(filePath);
    }

    /**
     * 使用 ExifInterface 读取文件旋转角
     *
     * @return 旋转角度，值为 0、90、180、270 之一
     */
    public static int readExifRotation(String filePath) {
        Object proxyResult = PatchProxy.applyOneRefs(filePath, null, ImageUtils.class, "8");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // Starts at 0, so ORIENTATION_NORMAL, undefined, flipped and transposed values, and any
        // exception all report no rotation.
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // Reads TAG_ORIENTATION through MediaProxy, with ORIENTATION_NORMAL passed as the
            // default.
            int orientation = MediaProxy.getAttributeInt(exifInterface, ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL, "dqn0lybk/gnqukpptfl0vvjn/KnchgVvjnt");
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
            }
        } catch (Exception e) {
            // Failures such as an unreadable path are only printed, and the method still returns
            // 0.
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * get image file size
     *
     * @return image file size
     */
    public static long getImageFileSize(@NonNull String imagePath) {
        Object proxyResult = PatchProxy.applyOneRefs(imagePath, null, ImageUtils.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).longValue();
        }
        // A MediaStore row supplies its recorded size. Otherwise File.length is used, which is 0
        // for a missing file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MediaStoreQuery.Media media = queryMediaItem(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
            if (media != null) {
                return media.getSize();
            }
        }
        return new File(imagePath).length();
    }

    public static void setImageUrls(@NonNull FrescoImageView imageView, @NonNull CDNUrl[] cdnUrls) {
        if (PatchProxy.applyVoidTwoRefs(imageView, cdnUrls, null, ImageUtils.class, "15")) {
            return;
        }
        AbstractDraweeControllerBuilder builder = imageView.newControllerBuilder(null, null,
                MultiUrlRequestBuilder.create()
                        .addUrls(cdnUrls)
                        .buildAll());
        if (builder != null) {
            // Auto-play makes animated images such as GIFs start without a separate call.
            builder.setAutoPlayAnimations(true);
            imageView.setController(builder.build());
        } else {
            // With no builder the controller is cleared, so the view drops any previous image
            // instead of keeping it.
            imageView.setController(null);
        }
    }

    /**
     * 根据本地图片路径得到媒体库 Uri
     *
     * @see MediaStore.Images.Media
     */
    public static Uri findMediaUri(@NonNull Uri collection, String imagePath) {
        Object proxyResult = PatchProxy.applyTwoRefs(collection, imagePath, null, ImageUtils.class, "17");
        if (proxyResult != PatchProxyResult.class) {
            return (Uri) proxyResult;
        } else if (StringUtils.isEmpty(imagePath)) {
            return null;
        } else {
            MediaStoreQuery.Media media = queryMediaItem(collection, imagePath);
            if (media != null) {
                return media.getUri();
            } else {
                return null;
            }
        }
    }

    /**
     * 根据本地图片路径查询
     *
     * @see MediaStore.Images.Media
     */
    public static MediaStoreQuery.Media queryMediaItem(Uri collection, String imagePath) {
        Object proxyResult = PatchProxy.applyTwoRefs(collection, imagePath, null, ImageUtils.class, "18");
        if (proxyResult != PatchProxyResult.class) {
            return (MediaStoreQuery.Media) proxyResult;
        } else if (StringUtils.isEmpty(imagePath)) {
            return null;
        } else {
            // Matches the DATA column exactly against the path, passed as a bound argument, so the
            // path must be the same absolute file path that MediaStore stores.
            String selection = MediaStore.Images.Media.DATA  + "=?";
            String[] selectionArgs = {imagePath};
            // With the social_emotion_album feature off, this logs and returns null, which sends
            // every API 30+ caller in this class to its direct-file fallback.
            if (!FeatureSwitch.instance.isEnabled("social_emotion_album")) {
                AsyncLogger.logError("ImageUtils", "album is not allowed to be accessed");
                return null;
            }
            List<MediaStoreQuery.Media> result = MediaStoreQuery.query(collection, selection, selectionArgs);
            if (!CollectionUtils.isEmpty(result)) {
                // Only the first matching row is used if several rows share the path.
                return result.get(0);
            } else {
                return null;
            }
        }
    }

    /**
     * 获取指定尺寸的缩略图，优先通过媒体库解码
     *
     * @param filePath  image file path
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     */
    public static Bitmap getThumbnail(String filePath, int reqWidth, int reqHeight) {
        Object proxyResult = PatchProxy.applyObjectIntInt(ImageUtils.class, "10", null, filePath, reqWidth, reqHeight);
        if (proxyResult != PatchProxyResult.class) {
            return (Bitmap) proxyResult;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = findMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath);
            if (uri != null) {
                // The MediaStore branch hands the size request to BitmapUri, so the power-of-two
                // sampling below applies only to the file fallback.
                return BitmapUri.decode(uri, new BitmapUri.DecodeParams(reqWidth, reqHeight, 1));
            }
        }
        return decodeSampledBitmap(filePath, reqWidth, reqHeight);
    }

    /**
     * 根据采样率直接加载大图的指定尺寸的缩略图
     *
     * @param filePath  image file path
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 位图
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        Object proxyResult = PatchProxy.applyObjectIntInt(ImageUtils.class, "11", null, filePath, reqWidth, reqHeight);
        if (proxyResult != PatchProxyResult.class) {
            return (Bitmap) proxyResult;
        }
        final ImageSize size = getImageSize(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 计算采样率
        if (reqWidth > 0 && reqHeight > 0 && (size.width > reqWidth || size.height > reqHeight)) {
            // Sampling happens only with positive targets and an image larger than a target on at
            // least one axis. Otherwise inSampleSize keeps its default and the full image is
            // decoded. The per-axis ratios are floored: 4000x3000 into 500x500 gives 8 and 6.
            int widthFactor = size.width / reqWidth;
            int heightFactor = size.height / reqHeight;
            int inSampleSize = Math.max(widthFactor, heightFactor);
            int addInSampleSize = 1;
            // Rounds the larger ratio down to a power of two. A ratio of 8 stays 8 (1, 2, 4, 8),
            // while 7 becomes 4, which keeps the axis with the larger ratio no smaller than its
            // target. For 600x400 into 500x500 the ratios are 1 and 0, so the loop never runs and
            // the sample size stays 1.
            while ((addInSampleSize * 2) <= inSampleSize) {
                addInSampleSize = addInSampleSize * 2;
            }
            options.inSampleSize = addInSampleSize;
        }
        Bitmap bitmap = null;
        try {
            // Any Throwable, including OutOfMemoryError on a large image, is swallowed and gives
            // null, as does a file BitmapFactory cannot decode.
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (Throwable th) {
        }
        return bitmap;
    }

}
