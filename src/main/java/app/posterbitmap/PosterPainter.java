package app.posterbitmap;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;
import app.base2.DisplayUtils;
import app.share6.BitmapUtil2;
import app.log5.ShareLogger;
import kotlin.math.MathKt;
import toast.ServiceMessages;
import share.model.ImageModel;
import postermodel.PosterModel;
import share.panel.DelegatingActionHandler;
import share.panel.ActionTask;
import share.panel.ShareSdk;
import util.FloatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

/**
 * Poster layout painter
 *
 */
public interface PosterPainter {
  /**
   * Get the default paint used to draw the poster
   *
   * @return Paint
   */
  @NotNull
  Paint getDefaultPaint();

  /**
   * Find a child view by id
   *
   * @param view parent view
   * @param imageParams id of the view
   * @param <T> type of the view
   * @return the found view
   */
  <T extends View> T findView(@NotNull View view, int imageParams);

  /**
   * Show the poster view with an animation
   *
   * @param view poster view
   */
  void showPoster(@NotNull View view);

  /**
   * Hide the poster view on the main thread
   *
   * @param view poster view
   */
  void hidePoster(@NotNull View view);

  /**
   * draw poster qr bitmap
   *
   * @param qrParams qr parameters
   * @param directSize qr size in pixels
   * @return qr bitmap
   */
  @Nullable
  Bitmap getQrBitmap(@NotNull PosterModel.QrParams qrParams, int directSize);

  /**
   * Compose poster all bitmaps together
   *
   * @param painterModel poster model
   * @param posterBitmap background bitmap
   * @param scaledWidth scaled width
   * @param scaledHeight scaled height
   * @return a poster bitmap
   */
  @Nullable
  Bitmap composePoster(@NotNull PosterModel painterModel, @NotNull Bitmap posterBitmap,
      int scaledWidth, int scaledHeight);

  /**
   * Scale View to Bitmap
   *
   * @param view need scale
   * @param configWidth target width, 0 will follow the view width
   * @param configHeight target height, 0 will follow the view height
   * @param config bitmap config
   * @return Scaled Bitmap
   */
  @Nullable
  Bitmap viewToBitmap(@NotNull View view, int configWidth, int configHeight,
      @NotNull Bitmap.Config config);

  /**
   * Decode original posterBitmap
   *
   * @param subBiz sub business for prefetch embed
   * @param imageContent Request parameter, as argument
   * @return Original posterBitmap
   */
  @Nullable
  Bitmap decodeOriginBitmap(@NotNull String subBiz, @NotNull PosterModel.ImageContent imageContent);

  /**
   * Handle the error of painter
   *
   * @param model painterModel
   * @param error the failure
   */
  void onPainterError(@NotNull PosterModel model, @NotNull final Throwable error);

  /**
   * Check whether the activity is in landscape
   *
   * @param activity context
   * @return whether the activity is in landscape.
   */
  boolean isLandscape(@NotNull Activity activity);

  /**
   * Get ActionTask from the sub Biz and url.
   *
   * @param subBiz prefetch subBiz
   * @param url The url of the image
   * @return ActionTask
   */
  @NotNull
  ActionTask createPrefetchParams(
      @NotNull String subBiz,
      @NotNull String url);

  /**
   * Get log params from the prefetchInfo data.
   *
   * @param prefetch prefetchInfo that from the prefetch task.
   * @return The log params json object
   */
  @NotNull
  JsonObject buildLogParams(@NotNull ActionTask prefetch);

  /**
   * Scale Qr to qrSize
   *
   * @param qrSize qr bitmap
   * @param qrLayout qr layout
   * @return Scaled QrCode or source QrCode!
   */
  @Nullable
  Bitmap scaleQrBitmap(@Nullable Bitmap qrSize, @NotNull PosterModel.QrLayout qrLayout);

  /**
   * Static default bodies for the interface methods. Each takes the painter as its first argument,
   * so calls routed back through it (getDefaultPaint, hidePoster, scaleQrBitmap,
   * createPrefetchParams, buildLogParams, getQrBitmap) reach any override. Every method first asks
   * PatchProxy; any result other than PatchProxyResult.class is returned as is, and the body below
   * it is skipped.
   */
  final class PosterHelper {

    /**
     * Get the default paint used to draw the poster
     *
     * @return Paint
     */
    @NotNull
    public static Paint getDefaultPaint(@NotNull PosterPainter posterPainter) {
      Object applyOneRefs = PatchProxy.applyOneRefs(posterPainter, null, PosterHelper.class, "1");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Paint) applyOneRefs;
      }
      // A new Paint on every call, so a caller may change its state without affecting other draws.
      return new Paint(199);
    }

    /**
     * Find a child view by id
     *
     * @param view parent view
     * @param imageParams id of the view
     * @return the found view
     */
    public static <T extends View> T findView(@NotNull PosterPainter posterPainter,
        @NotNull View view, int imageParams) {
      Object applyObjectObjectInt = PatchProxy
          .applyObjectObjectInt(PosterHelper.class, "2", null, posterPainter, view,
              imageParams);
      if (applyObjectObjectInt != PatchProxyResult.class) {
        return (T) applyObjectObjectInt;
      }
      Intrinsics.checkNotNullParameter(view, "view");
      return view.findViewById(imageParams);
    }

    /**
     * Hide the poster view on the main thread
     *
     * @param view poster view
     */
    public static void hidePoster(@NotNull PosterPainter posterPainter, @NotNull final View view) {
      if (PatchProxy.applyVoidTwoRefs(posterPainter, view, null, PosterHelper.class, "3")) {
        return;
      }
      Intrinsics.checkNotNullParameter(view, "posterView");
      // Views may only be touched on the main thread. Off it, this re-posts through
      // posterPainter.hidePoster so an override still runs, and returns before the view is hidden.
      if (!FloatUtils.isMainThread()) {
        FloatUtils.runOnMainThread(new Runnable() {
          @Override
          public final void run() {
            if (PatchProxy.applyVoid(this, getClass(), "1")) {
              return;
            }
            posterPainter.hidePoster(view);
          }
        });
        return;
      }
      // INVISIBLE keeps the view's layout space, unlike GONE. showPoster never restores VISIBLE.
      view.setVisibility(View.INVISIBLE);
    }

    /**
     * Scale Qr to qrSize
     *
     * @param qrSize qr bitmap
     * @param qrLayout qr layout
     * @return Scaled QrCode or source QrCode!
     */
    @Nullable
    public static Bitmap scaleQrBitmap(@NotNull PosterPainter posterPainter, @Nullable Bitmap qrSize,
        @NotNull PosterModel.QrLayout qrLayout) {
      Object applyThreeRefs = PatchProxy
          .applyThreeRefs(posterPainter, qrSize, qrLayout, null, PosterHelper.class, "6");
      if (applyThreeRefs != PatchProxyResult.class) {
        return (Bitmap) applyThreeRefs;
      }
      Intrinsics.checkNotNullParameter(qrLayout, "mQrLayout");
      // The default does no scaling: the input comes back unchanged, including null.
      return qrSize;
    }

    /**
     * Decode original posterBitmap
     *
     * @param subBiz sub business for prefetch embed
     * @param imageContent Request parameter, as argument
     * @return Original posterBitmap
     */
    @Nullable
    public static Bitmap decodeOriginBitmap(@NotNull PosterPainter posterPainter,
        @NotNull String subBiz, @NotNull PosterModel.ImageContent imageContent) {
      Object applyThreeRefs = PatchProxy
          .applyThreeRefs(posterPainter, subBiz, imageContent, null, PosterHelper.class, "4");
      if (applyThreeRefs != PatchProxyResult.class) {
        return (Bitmap) applyThreeRefs;
      }
      Intrinsics.checkNotNullParameter(subBiz, "subBiz");
      Intrinsics.checkNotNullParameter(imageContent, "imageContent");
      Bitmap originBitmap = null;
      // Inline base64 bytes take precedence. The URL below is tried only when the bytes are null,
      // empty or fail to decode.
      if (imageContent.mImageBytes != null
          && imageContent.mImageBytes.length() > 0) {
        originBitmap = BitmapUtil2.decodeBase64Bitmap(imageContent.mImageBytes);
      }
      if (originBitmap == null && imageContent.mImageUrl != null
          && imageContent.mImageUrl.length() > 0) {
        ActionTask prefetchParams = posterPainter.createPrefetchParams(subBiz, imageContent.mImageUrl);
        String url = prefetchParams.getUrl();
        // Stored on imageContent before loading, so the log params are set even if the load then
        // fails.
        imageContent.mTransientLogParams = posterPainter.buildLogParams(prefetchParams);
        // A null or empty URL from the prefetch params falls back to mImageUrl. If neither source
        // yields a bitmap, the result is null.
        originBitmap = ShareSdk.INSTANCE.getImageLoader().decodeBitmap(
            new ImageModel(new String[]{url == null || url.isEmpty() ? imageContent.mImageUrl : url}));
      }
      return originBitmap;
    }

    /**
     * draw poster qr bitmap
     *
     * @param qrParams qr parameters
     * @param directSize qr size in pixels
     * @return qr bitmap
     */
    @Nullable
    public static Bitmap getQrBitmap(@NotNull PosterPainter posterPainter,
        @NotNull PosterModel.QrParams qrParams, int directSize) {
      Object applyObjectObjectInt = PatchProxy
          .applyObjectObjectInt(PosterHelper.class, "5", null, posterPainter, qrParams,
              directSize);
      if (applyObjectObjectInt != PatchProxyResult.class) {
        return (Bitmap) applyObjectObjectInt;
      }
      Intrinsics.checkNotNullParameter(qrParams, "qrParams");
      Bitmap qrPic = null;
      try {
        // Only the first QR object is used. Sources are tried in order: base64 bytes, then the QR
        // URL, then, for type "NORMAL" only, generation from the share URL at directSize pixels.
        if (qrParams.mQrObjectArray != null && qrParams.mQrObjectArray.length != 0) {
          qrPic = BitmapUtil2.decodeBase64Bitmap(qrParams.mQrObjectArray[0].mQrBytes);
          if (qrPic == null && qrParams.mQrObjectArray[0].mQrUrl != null
              && qrParams.mQrObjectArray[0].mQrUrl.length() > 0) {
            qrPic = ShareSdk.INSTANCE.getImageLoader()
                .decodeBitmap(new ImageModel(new String[]{qrParams.mQrObjectArray[0].mQrUrl}));
          }
          if (qrPic == null && Intrinsics.areEqual(qrParams.mQrObjectArray[0].mQrType, "NORMAL")
              && qrParams.mQrObjectArray[0].mQrShareUrl != null
              && qrParams.mQrObjectArray[0].mQrShareUrl.length() > 0) {
            ShareSdk.ShareFunctionUtil func = ShareSdk.INSTANCE.getFunctionUtil();
            // Without a ShareFunctionUtil there is no generated fallback, and qrPic stays null.
            if (func != null) {
              qrPic = func.processImage(qrParams.mQrObjectArray[0].mQrShareUrl, directSize, 0,
                  qrParams.mQrObjectArray[0].mQrCorrectionLevel);
            }
          }
        }
      } catch (Throwable ignore) {
        // A failed qr source skips the layout step
        return qrPic;
      }
      // scaleQrBitmap is called even when qrPic is null. If it throws, the unscaled qrPic is
      // returned.
      try {
        qrPic = posterPainter.scaleQrBitmap(qrPic, qrParams.mQrLayout);
      } catch (Throwable ignore) {
      }

      return qrPic;
    }

    /**
     * Handle the error of painter
     *
     * @param model painterModel
     * @param error the failure
     */
    public static void onPainterError(@NotNull PosterPainter posterPainter,
        @NotNull PosterModel model, @NotNull final Throwable error) {
      if (PatchProxy.applyVoidThreeRefs(posterPainter, model, error, null, PosterHelper.class, "13")) {
        return;
      }
      Intrinsics.checkNotNullParameter(model, "painterModel");
      Intrinsics.checkNotNullParameter(error, "error");
      // Only shows a message when the SDK enables error toasts. The error is never rethrown, so
      // nothing else happens otherwise.
      if (ShareSdk.INSTANCE.isErrorToastEnabled()) {
        ServiceMessages.show("海报生成失败，请检查海报相关的图片数据配置。", true, 6000);
      }
    }

    /**
     * Check whether the activity is in landscape
     *
     * @param activity context
     * @return whether the activity is in landscape.
     */
    public static boolean isLandscape(@NotNull PosterPainter posterPainter,
        @NotNull Activity activity) {
      Object applyTwoRefs = PatchProxy
          .applyTwoRefs(posterPainter, activity, null, PosterHelper.class, "12");
      if (applyTwoRefs != PatchProxyResult.class) {
        return (Boolean) applyTwoRefs;
      }
      Intrinsics.checkNotNullParameter(activity, "activity");
      // In multi-window mode the compact-screen check decides, not the configuration orientation.
      if (DisplayUtils.isInMultiWindow(activity)) {
        return DisplayUtils.isCompactScreen(activity);
      } else {
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        // A null configuration counts as portrait.
        return resources.getConfiguration() != null
            && resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
      }
    }

    /**
     * Scale Bitmap to Bitmap and draw the qr code on it
     *
     * @param model poster model
     * @param posterBitmap bitmap need scale, this method will not recycle posterBitmap
     * @param targetWidth target width
     * @param targetHeight target height
     * @return Scaled Bitmap
     */
    @Nullable
    public static Bitmap composePoster(@NotNull PosterPainter posterPainter,
        @NotNull PosterModel model, @NotNull Bitmap posterBitmap, int targetWidth,
        int targetHeight) {
      if (PatchProxy.isSupport(PosterHelper.class)) {
        Object apply = PatchProxy.apply(new Object[]{posterPainter, model, posterBitmap,
            Integer.valueOf(targetWidth), Integer.valueOf(targetHeight)}, null, PosterHelper.class, "7");
        if (apply != PatchProxyResult.class) {
          return (Bitmap) apply;
        }
      }

      Intrinsics.checkNotNullParameter(model, "painterModel");
      Intrinsics.checkNotNullParameter(posterBitmap, "posterBitmap");
      Matrix matrix = new Matrix();
      // Each axis is scaled on its own, so the aspect ratio changes when the target ratio differs
      // from the source. Example: 720x1280 to 1080x1920 gives 1.5 on both axes. Both targets must
      // be positive, or Bitmap.createBitmap throws.
      matrix.postScale(targetWidth * 1f / (float) posterBitmap.getWidth(),
          targetHeight * 1f / (float) posterBitmap.getHeight());
      // Filtered scaling into an intermediate bitmap. posterBitmap is left for the caller to
      // manage.
      Bitmap scaledPosterBitmap = Bitmap
          .createBitmap(posterBitmap, 0, 0, posterBitmap.getWidth(), posterBitmap.getHeight(),
              matrix, true);
      Bitmap composedBitmap = Bitmap
          .createBitmap(targetWidth, targetHeight, posterBitmap.getConfig());
      Canvas canvas = new Canvas(composedBitmap);
      canvas.drawBitmap(scaledPosterBitmap, null,
          new Rect(0, 0, scaledPosterBitmap.getWidth(), scaledPosterBitmap.getHeight()),
          posterPainter.getDefaultPaint());
      ShareLogger logger = ShareLogger.INSTANCE;
      ShareLogger.logInfo$default(logger, null, "getPosterPicBySize qr draw start", 1, null);
      // The QR is drawn only when its top-left corner lies inside the poster (relative X and Y
      // below 1). Float.compare ranks NaN above 1, so a NaN position skips the QR. Only the corner
      // is checked, so the QR may run past the right or bottom edge; the canvas clips it.
      if (model.mQrParams != null && model.mQrParams.mQrLayout != null
          && Float.compare(model.mQrParams.mQrLayout.mQrImageRelativeX, 1f) < 0
          && Float.compare(model.mQrParams.mQrLayout.mQrImageRelativeY, 1f) < 0) {
        ShareLogger.logInfo$default(logger, null, "getPosterPicBySize  in qr draw", 1, null);
        // The dimension default applies unless the relative width is strictly between 0 and 1.
        // Example: 0.2 × 1080 = 216 px.
        int outSize = DimensionUtils.getDimensionPixelSize(
            R.dimen.share_qr_default_show_size);
        if (Float.compare(model.mQrParams.mQrLayout.mQrImageRelativeWidth, 0) > 0
            && Float.compare(model.mQrParams.mQrLayout.mQrImageRelativeWidth, 1f) < 0) {
          outSize = MathKt.roundToInt(
              model.mQrParams.mQrLayout.mQrImageRelativeWidth * (float) targetWidth);
        }
        Bitmap qrPicForPoster = posterPainter.getQrBitmap(model.mQrParams, outSize);
        if (qrPicForPoster != null) {
          ShareLogger.logInfo$default(logger, null, "getPosterPicBySize real draw qrcode", 1, null);
          int qrLeft = MathKt.roundToInt((float) targetWidth * model.mQrParams.mQrLayout.mQrImageRelativeX);
          int qrTop = MathKt.roundToInt((float) targetHeight * model.mQrParams.mQrLayout.mQrImageRelativeY);
          // The QR is stretched into an outSize square whatever its own size. Example: X 0.7,
          // width 1080, size 216 gives left 756, right 972.
          canvas.drawBitmap(qrPicForPoster, null,
              new Rect(qrLeft, qrTop, qrLeft + outSize, qrTop + outSize),
              posterPainter.getDefaultPaint());
        }
      }
      ShareLogger.logInfo$default(logger, null, "getPosterPicBySize qr draw end", 1, null);
      return composedBitmap;
    }

    /**
     * Scale View to Bitmap
     *
     * @param view need scale
     * @param tempBitmapWidth target width, 0 will follow the view width
     * @param tempBitmapHeight target height, 0 will follow the view height
     * @return Scaled Bitmap
     */
    @Nullable
    public static Bitmap viewToBitmap(@NotNull PosterPainter posterPainter, @NotNull View view,
        int tempBitmapWidth, int tempBitmapHeight, @NotNull Bitmap.Config config) {
      if (PatchProxy.isSupport(PosterHelper.class)) {
        Object apply = PatchProxy.apply(new Object[]{posterPainter, view,
            Integer.valueOf(tempBitmapWidth), Integer.valueOf(tempBitmapHeight), config},
            null, PosterHelper.class, "8");
        if (apply != PatchProxyResult.class) {
          return (Bitmap) apply;
        }
      }
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(config, "config");
      // Both targets must be positive for exact measuring. Otherwise the view measures itself
      // unconstrained. config only applies to the fallback; the cache bitmap keeps the view's own
      // format.
      if (tempBitmapWidth > 0 && tempBitmapHeight > 0) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(tempBitmapWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(tempBitmapHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The drawing cache bitmap belongs to the view and is replaced when the cache is rebuilt
        // or destroyed. It can be null, for instance when the view exceeds the maximum drawing
        // cache size.
        Bitmap scaleBitmap = view.getDrawingCache();
        if (scaleBitmap == null) {
          scaleBitmap = drawViewToBitmap(posterPainter, view, config);
        }
        return scaleBitmap;
      } else {
        return viewToBitmapWrapContent(posterPainter, view, config);
      }
    }

    /**
     * Scale View to Bitmap, will follow the view size
     *
     * @param view need scale
     * @return Scaled Bitmap
     */
    private static Bitmap viewToBitmapWrapContent(PosterPainter posterPainter, @NotNull View view,
        @NotNull Bitmap.Config config) {
      Object applyThreeRefs = PatchProxy
          .applyThreeRefs(posterPainter, view, config, null, PosterHelper.class, "9");
      if (applyThreeRefs != PatchProxyResult.class) {
        return (Bitmap) applyThreeRefs;
      }
      view.setDrawingCacheEnabled(true);
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      Bitmap scaleBitmap = view.getDrawingCache();
      if (scaleBitmap == null) {
        scaleBitmap = drawViewToBitmap(posterPainter, view, config);
      }
      return scaleBitmap;
    }

    /**
     * Convert a view to bitmap
     *
     * @param v input view
     * @return bitmap of view
     */
    public static Bitmap drawViewToBitmap(PosterPainter posterPainter, View v, Bitmap.Config config) {
      Object applyThreeRefs = PatchProxy
          .applyThreeRefs(posterPainter, v, config, null, PosterHelper.class, "10");
      if (applyThreeRefs != PatchProxyResult.class) {
        return (Bitmap) applyThreeRefs;
      }
      // Needs an earlier measure pass; a measured size of 0 makes createBitmap throw.
      Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), config);
      Canvas c = new Canvas(b);
      v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
      v.draw(c);
      return b;
    }

    /**
     * Animation to show poster view
     *
     * @param posterView for animation
     */
    public static void showPoster(@NotNull PosterPainter posterPainter, @NotNull View posterView) {
      if (PatchProxy.applyVoidTwoRefs(posterPainter, posterView, null, PosterHelper.class, "11")) {
        return;
      }
      // Does not change visibility. The view fades in from alpha 0 and grows from 0.7 to full
      // scale over 250 ms.
      Intrinsics.checkNotNullParameter(posterView, "posterView");
      PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
      PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X,
          0.7f, 1f);
      PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y,
          0.7f, 1f);
      ObjectAnimator animator = ObjectAnimator
          .ofPropertyValuesHolder(posterView, alpha, scaleX, scaleY);
      ValueAnimator valueAnimator = Glider.glide(Skill.QuadEaseInOut, 250, animator);
      Intrinsics.checkNotNullExpressionValue(valueAnimator, "Glider.glide(\n      Skil\u2026, 0.7f, 1f)\n      )\n    )");
      valueAnimator.start();
    }

    /**
     * Get ActionTask from the sub Biz and url.
     *
     * @param subBiz prefetch subBiz
     * @param url The url of the image
     * @return ActionTask
     */
    @NotNull
    public static ActionTask createPrefetchParams(@NotNull PosterPainter posterPainter,
        @NotNull String subBiz, @NotNull String url) {
      Object applyThreeRefs = PatchProxy
          .applyThreeRefs(posterPainter, subBiz, url, null, PosterHelper.class, "14");
      if (applyThreeRefs != PatchProxyResult.class) {
        return (ActionTask) applyThreeRefs;
      }
      Intrinsics.checkNotNullParameter(subBiz, "subBiz");
      Intrinsics.checkNotNullParameter(url, "url");
      // Each call creates a new prefetch task.
      ActionTask params = DelegatingActionHandler.INSTANCE.createTask(subBiz, url);
      return params;
    }

    /**
     * Get log params from the prefetchInfo data.
     *
     * @param prefetch prefetchInfo that from the prefetch task.
     * @return The log params json object
     */
    @NotNull
    public static JsonObject buildLogParams(@NotNull PosterPainter posterPainter,
        @NotNull ActionTask prefetch) {
      Object applyTwoRefs = PatchProxy
          .applyTwoRefs(posterPainter, prefetch, null, PosterHelper.class, "15");
      if (applyTwoRefs != PatchProxyResult.class) {
        return (JsonObject) applyTwoRefs;
      }
      Intrinsics.checkNotNullParameter(prefetch, "prefetch");
      // A new object per call, holding only the two warmup flags.
      JsonObject logJson = new JsonObject();
      logJson.addProperty("isWarmupEnable", prefetch.warmupEnable);
      logJson.addProperty("isWarmupResourceLoaded", prefetch.warmupResourceLoaded);
      return logJson;
    }
  }
}
