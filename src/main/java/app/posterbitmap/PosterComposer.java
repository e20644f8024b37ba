package app.posterbitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;

import com.google.gson.JsonObject;

import app.share.report.ShareEventCallback;
import postermodel.PosterModel;
import share.panel.ActionTask;

/**
 * A poster painter that draws a poster from its model's background image and QR code, with the
 * default bodies of PosterPainter.PosterHelper. The emitters keep the last poster it composed in
 * cachedBitmap and hand it out again while hasCache is set.
 */
public class PosterComposer implements PosterPainter {
    /** The prefetch sub business that background images are loaded under. */
    public final String subBiz;
    public boolean hasCache;
    public Bitmap cachedBitmap;

    public PosterComposer(String subBiz) {
        this.subBiz = subBiz;
    }

    public Bitmap getCachedBitmap() {
        return cachedBitmap;
    }

    /** The model's background image, decoded from its bytes or loaded from its url. */
    public Bitmap loadOriginBitmap(PosterModel model) {
        return decodeOriginBitmap(subBiz, model.mImageContent);
    }

    /** Told of each poster build (its time and whether a source bitmap came back); none unless set. */
    public ShareEventCallback shareEventCallback;

    public ShareEventCallback getShareEventCallback() {
        return shareEventCallback;
    }

    /** The poster's source bitmap, decoded from the model's image content. */
    public Bitmap createPosterBitmap(Activity activity, PosterModel model) {
        return loadOriginBitmap(model);
    }

    @Override
    public Paint getDefaultPaint() {
        return PosterHelper.getDefaultPaint(this);
    }

    @Override
    public <T extends View> T findView(View view, int imageParams) {
        return PosterHelper.findView(this, view, imageParams);
    }

    @Override
    public void showPoster(View view) {
        PosterHelper.showPoster(this, view);
    }

    @Override
    public void hidePoster(View view) {
        PosterHelper.hidePoster(this, view);
    }

    @Override
    public Bitmap getQrBitmap(PosterModel.QrParams qrParams, int directSize) {
        return PosterHelper.getQrBitmap(this, qrParams, directSize);
    }

    @Override
    public Bitmap composePoster(PosterModel painterModel, Bitmap posterBitmap, int scaledWidth, int scaledHeight) {
        return PosterHelper.composePoster(this, painterModel, posterBitmap, scaledWidth, scaledHeight);
    }

    @Override
    public Bitmap viewToBitmap(View view, int configWidth, int configHeight, Bitmap.Config config) {
        return PosterHelper.viewToBitmap(this, view, configWidth, configHeight, config);
    }

    @Override
    public Bitmap decodeOriginBitmap(String subBiz, PosterModel.ImageContent imageContent) {
        return PosterHelper.decodeOriginBitmap(this, subBiz, imageContent);
    }

    @Override
    public void onPainterError(PosterModel model, Throwable error) {
        PosterHelper.onPainterError(this, model, error);
    }

    @Override
    public boolean isLandscape(Activity activity) {
        return PosterHelper.isLandscape(this, activity);
    }

    @Override
    public ActionTask createPrefetchParams(String subBiz, String url) {
        return PosterHelper.createPrefetchParams(this, subBiz, url);
    }

    @Override
    public JsonObject buildLogParams(ActionTask prefetch) {
        return PosterHelper.buildLogParams(this, prefetch);
    }

    @Override
    public Bitmap scaleQrBitmap(Bitmap qrSize, PosterModel.QrLayout qrLayout) {
        return PosterHelper.scaleQrBitmap(this, qrSize, qrLayout);
    }
}
