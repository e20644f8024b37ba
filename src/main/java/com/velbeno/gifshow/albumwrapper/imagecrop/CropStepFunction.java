package com.velbeno.gifshow.albumwrapper.imagecrop;

import android.net.Uri;

import app.album.ImageSupplier;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * First step of a pick-and-crop: each trigger opens the picker and emits the picked image.
 */
public class CropStepFunction implements Function<Object, ObservableSource<Uri>> {
    public final ImageCropLauncher launcher;
    public final ImageSupplier supplier;

    public CropStepFunction(ImageCropLauncher launcher, ImageSupplier supplier) {
        this.launcher = launcher;
        this.supplier = supplier;
    }

    @Override
    public ObservableSource<Uri> apply(Object trigger) {
        return launcher.pickImage(supplier);
    }
}
