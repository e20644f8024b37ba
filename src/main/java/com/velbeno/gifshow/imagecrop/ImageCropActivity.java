package com.velbeno.gifshow.imagecrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.album.imageloader.CompatZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.imagecrop.CropCallbackForwarder;
import app.imageloader.ImageLoader;

/**
 * The crop screen: shows the intent's image in a zoom view under a square crop frame. The cut
 * (CropResultCallback: the frame's region, shrunk to the outputX x outputY extras when set) is
 * written to the EXTRA_OUTPUT uri (or a cache file), which comes back as the result's data.
 */
public class ImageCropActivity extends GifshowActivity {
    public CropOverlay cropOverlay;
    public int outputWidth;
    public int outputHeight;
    public float outputScale = 1.0F;
    private CompatZoomImageView zoomImageView;
    private View loadingView;

    /** The square frame over the image; its bounds are the crop region. */
    public static class CropOverlay extends View {
        public CropOverlay(Context context) {
            super(context);
        }

        public RectF getCropRect() {
            return new RectF(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputWidth = getIntent().getIntExtra("outputX", 0);
        outputHeight = getIntent().getIntExtra("outputY", 0);
        FrameLayout root = new FrameLayout(this);
        zoomImageView = new CompatZoomImageView(this);
        root.addView(zoomImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        cropOverlay = new CropOverlay(this);
        root.addView(cropOverlay, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        root.post(() -> {
            int side = Math.min(root.getWidth(), root.getHeight());
            cropOverlay.setLayoutParams(new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        });
        Uri source = getIntent().getData();
        if (source != null) {
            ImageLoader.loadWithCallbacks(zoomImageView, source, null, null, new CropCallbackForwarder(this));
        }
    }

    public CompatZoomImageView getZoomImageView() {
        return zoomImageView;
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void onCropped(Bitmap cropped) {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            output = Uri.fromFile(new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        }
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(output));
        finish();
    }
}
