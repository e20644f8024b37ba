package com.velbeno.gifshow.albumwrapper.imagecrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity;

import java.io.File;

import app.album.ImageSupplier;
import io.reactivex.Observable;

/**
 * Picks an image with the system picker, then crops it in ImageCropGifshowActivity into the
 * supplier's output file. A cancelled step ends the stream without an item.
 */
public class ImageCropLauncher {
    public static final Object TRIGGER = new Object();
    private static final int REQUEST_PICK = 1101;
    private static final int REQUEST_CROP = 1102;

    public final GifshowActivity activity;

    public ImageCropLauncher(GifshowActivity activity, RxPermissions rxPermissions) {
        this.activity = activity;
    }

    public Observable<Uri> pickImage(ImageSupplier supplier) {
        return Observable.create(emitter -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForCallback(intent, REQUEST_PICK, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    emitter.onNext(data.getData());
                }
                emitter.onComplete();
            });
        });
    }

    public Observable<File> cropImage(Uri source, ImageSupplier supplier) {
        return Observable.create(emitter -> {
            Intent intent = new Intent(activity, ImageCropGifshowActivity.class);
            intent.setData(source);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(supplier.outputFile));
            activity.startActivityForCallback(intent, REQUEST_CROP, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    emitter.onNext(supplier.outputFile);
                }
                emitter.onComplete();
            });
        });
    }
}
