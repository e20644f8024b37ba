/*
 * Loads thumbnails into a CompatImageView through ImageLoader. loadImage and loadVideoThumbnail
 * both build ImageParams on top of the optional base params, prefer an existing animation file
 * when one is given, and otherwise hand a path to loadThumbnail, which sets the view's corner
 * radius and ratio and then loads either a network URI or a local file URI. The video path adds
 * two more sources: a cached frame file and, failing that, a frame taken from the video itself
 * with the timing frame.
 */
package app.album.core;

import android.net.Uri;
import android.text.TextUtils;

import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.imageloader.CompatImageView;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import app.imageloader.ImageLoader;
import app.imageloader.ImageParams;
import app.imageloader.TimedFrame;

import app.thumbnail.VideoThumbnailProducer;

public final class ThumbnailLoader {

    /**
     * 根据参数加载图片
     * @param view 图片的显示容器
     * @param thumbnailPath 缩略图文件路径
     * @param cornerRadius 图片圆角角度
     * @param width 图片缩略加载的宽度
     * @param height 图片缩略加载的高度
     * @param ratio 图片ImageView 的长宽比
     * @param animateFile 如果有动图对应的文件，传进来
     * @param thumbnailParams 图片加载缩略图的可选参数
     */
    static public void loadImage(@NotNull CompatImageView view, @NotNull String thumbnailPath, int cornerRadius,
                                 int width, int height, float ratio, @Nullable File animateFile, @Nullable ImageParams thumbnailParams){
        if (PatchProxy.isSupport(ThumbnailLoader.class)&&PatchProxy.applyVoid(new Object[]{view,thumbnailPath,cornerRadius,width,height,ratio,animateFile,thumbnailParams},null,ThumbnailLoader.class,"1")){
            return;
        }
        NullChecks.checkParamNotNull(view, "imageView");
        NullChecks.checkParamNotNull(thumbnailPath, "thumbnailPath");
        // The animation file is used only if it exists on disk, and the same flag turns on
        // autoplay, so loading the plain thumbnail leaves autoplay off.
        boolean canLoadAnimate = animateFile!=null&&animateFile.exists();
        ImageParams.Builder variableParamsBuilder = new ImageParams.Builder(thumbnailParams);
        variableParamsBuilder.width(width);
        variableParamsBuilder.height(height);
        variableParamsBuilder.circle(true);
        variableParamsBuilder.autoPlay(canLoadAnimate);

        // srcMediaFilePath records the thumbnail path even when the image actually loaded is the
        // animation file chosen on the next line.
        ImageParams variableParams = variableParamsBuilder.srcMediaFilePath(thumbnailPath).build();
        String loadImagePath = canLoadAnimate?animateFile.getAbsolutePath():thumbnailPath;
        NullChecks.checkExpressionNotNull(loadImagePath, "loadImagePath");
        loadThumbnail(view,cornerRadius,loadImagePath,ratio,variableParams);
    }
    /**
     * 根据视频路径加载缩略图
     * @param view 图片的显示容器
     * @param videoPath 视频文件路径
     * @param cornerRadius 图片圆角角度
     * @param viewWidth 缩略图加载的宽度
     * @param viewHeight 缩略图加载的高度
     * @param ratio 图片ImageView 的长宽比
     * @param animateFile 已有的缩略图文件，存在时直接加载
     * @param timingFrame 从视频加载时使用的附加参数
     * @param thumbnailParams 图片加载缩略图的可选参数
     */
    static public void loadVideoThumbnail(@NotNull CompatImageView view, @NotNull String videoPath,
                                          int cornerRadius, int viewWidth, int viewHeight, float ratio,
                                          @Nullable File animateFile, @Nullable TimedFrame timingFrame
            , @Nullable ImageParams thumbnailParams) {
        if (PatchProxy.isSupport(ThumbnailLoader.class)&&PatchProxy.applyVoid(new Object[]{view,videoPath,cornerRadius,viewWidth,viewHeight,ratio,animateFile,timingFrame,thumbnailParams},null,ThumbnailLoader.class,"2")){
            return;
        }
        NullChecks.checkParamNotNull(view, "imageView");
        NullChecks.checkParamNotNull(videoPath, "videoPath");

        // Same existence rule as loadImage; here the corner radius is also written into the
        // params.
        boolean canLoadAnimate = animateFile != null && animateFile.exists();
        ImageParams.Builder variableParamsBuilder = new ImageParams.Builder(thumbnailParams);
        variableParamsBuilder.width(viewWidth);
        variableParamsBuilder.height(viewHeight);
        variableParamsBuilder.circle(true);
        variableParamsBuilder.autoPlay(canLoadAnimate);
        ImageParams.Builder pathParamsBuilder = variableParamsBuilder.srcMediaFilePath(videoPath);
        pathParamsBuilder.cornerRadius(cornerRadius);
        ImageParams variableParams = pathParamsBuilder.build();

        if (animateFile != null && animateFile.exists()) {
            String path = animateFile.getAbsolutePath();
            NullChecks.checkExpressionNotNull( path,"thumbnailFile.absolutePath");
            loadThumbnail(view, cornerRadius, path, ratio, variableParams);
        } else {
           // An empty path returns before the view's corner radius or ratio is touched.
           if (TextUtils.isEmpty(videoPath)) return;
            File videoFile = new File(videoPath);
            // The cache file is derived from the video file and the requested view size, so the
            // same video at another size may miss the cache and fall through to the loader.
            File localCacheFile = VideoThumbnailProducer.cacheFile(videoFile, viewWidth, viewHeight);
            if (localCacheFile.exists()) {
                String localCachePath = localCacheFile.getAbsolutePath();
                NullChecks.checkExpressionNotNull( localCachePath,"localCacheFile.absolutePath");
                loadThumbnail(view, cornerRadius, localCachePath, ratio, variableParams);
            } else {
                // This branch calls the loader directly instead of loadThumbnail, so it repeats
                // the corner and ratio setup itself and passes timingFrame through
                // loadWithListener.
                view.setCornerRadiusAndRatio(cornerRadius, ratio);
                ImageLoader.ImageLoaderImpl loader = ImageLoader.loader;
                Uri uri = Uri.fromFile(videoFile);
                NullChecks.checkExpressionNotNull( uri,"Uri.fromFile(videoFile)");
                loader.loadWithListener(view, uri, variableParams, timingFrame);
            }
        }
    }

    /**
     * 根据 图片来源，填充到 imageview 上。
     * @param view 图片的显示容器
     * @param thumbnailPath 图片路径，目前已经处理本地路径 和 网络路径
     * @param cornerRadius 图片圆角角度
     * @param ratio 图片ImageView 的长宽比
     * @param thumbnailParams 图片加载的参数
     */
    static public final void loadThumbnail(CompatImageView view,int cornerRadius,String thumbnailPath,float ratio, ImageParams thumbnailParams){
        if (PatchProxy.isSupport(ThumbnailLoader.class)&&PatchProxy.applyVoid(new Object[]{view,cornerRadius,thumbnailPath,ratio,thumbnailParams},null,ThumbnailLoader.class,"3")){
            return;
        }
        // Corner radius and ratio are applied before the load starts, so the view takes that shape
        // whichever branch runs.
        view.setCornerRadiusAndRatio(cornerRadius, ratio);
        // URLUtil.isNetworkUrl accepts http and https URLs; anything else is treated as a local
        // file path and wrapped with Uri.fromFile.
        if (URLUtil.isNetworkUrl(thumbnailPath)) {
            ImageLoader.ImageLoaderImpl loader = ImageLoader.loader;
            Uri uri = Uri.parse(thumbnailPath);
            NullChecks.checkExpressionNotNull(uri,"Uri.parse(thumbnailPath)");
            loader.load(view,uri,thumbnailParams);
        }else {
            ImageLoader.ImageLoaderImpl loader = ImageLoader.loader;
            Uri uri = Uri.fromFile(new File(thumbnailPath));
            NullChecks.checkExpressionNotNull(uri,"Uri.fromFile(File(thumbnailPath))");
            loader.load(view,uri,thumbnailParams);
        }

    }
 }
