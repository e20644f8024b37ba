package com.velbeno.gifshow.albumwrapper.imagecrop;

import android.net.Uri;

import java.io.File;

import app.album.ImageSupplier;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Second step of a pick-and-crop: crops the picked image and emits the written output file.
 */
public class CropResultFunction implements Function<Uri, ObservableSource<File>> {
    public final ImageCropLauncher launcher;
    public final ImageSupplier supplier;

    public CropResultFunction(ImageCropLauncher launcher, ImageSupplier supplier) {
        this.launcher = launcher;
        this.supplier = supplier;
    }

    @Override
    public ObservableSource<File> apply(Uri source) {
        return launcher.cropImage(source, supplier);
    }
}
