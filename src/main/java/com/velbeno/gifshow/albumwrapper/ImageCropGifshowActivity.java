package com.velbeno.gifshow.albumwrapper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import image.crop.CropLoadCallback;
import image.crop.CropScaleListener;
import zoomable.OnScaleChangeListener;

/**
 * Shows the image of the intent's data in a zoomable view and crops the square under the frame
 * into the EXTRA_OUTPUT uri (or a cache file), which comes back as the result's data.
 */
public class ImageCropGifshowActivity extends GifshowActivity {
    public float initialScale;
    private KwaiZoomImageView cropImageView;
    private View cropFrame;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_crop_activity);
        cropImageView = findViewById(R.id.crop_image_view);
        cropFrame = findViewById(R.id.crop_frame);
        loadingView = findViewById(R.id.crop_loading);
        findViewById(R.id.crop_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.crop_confirm).setOnClickListener(v -> onCropConfirmed());
        final CropScaleListener scaleListener = new CropScaleListener(this);
        cropImageView.getAttacher().setOnScaleChangeListener(new OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                scaleListener.onScale(scaleFactor, focusX, focusY);
            }

            @Override
            public void onScaleEnd() {
                scaleListener.onScaleEnd();
            }
        });
        cropImageView.post(() -> {
            int side = Math.min(cropImageView.getWidth(), cropImageView.getHeight());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cropFrame.getLayoutParams();
            params.width = side;
            params.height = side;
            cropFrame.setLayoutParams(params);
        });
        Uri source = getIntent().getData();
        if (source != null) {
            cropImageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(source)
                    .setControllerListener(new CropLoadCallback(this))
                    .build());
        }
    }

    public KwaiZoomImageView getCropImageView() {
        return cropImageView;
    }

    public void onCropImageLoadStarted() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void onCropImageLoadFinished() {
        loadingView.setVisibility(View.GONE);
    }

    private void onCropConfirmed() {
        Bitmap screen = Bitmap.createBitmap(cropImageView.getWidth(), cropImageView.getHeight(), Bitmap.Config.ARGB_8888);
        cropImageView.draw(new Canvas(screen));
        int left = cropFrame.getLeft() - cropImageView.getLeft();
        int top = cropFrame.getTop() - cropImageView.getTop();
        Bitmap cropped = Bitmap.createBitmap(screen, Math.max(0, left), Math.max(0, top),
                Math.min(cropFrame.getWidth(), screen.getWidth()), Math.min(cropFrame.getHeight(), screen.getHeight()));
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
