package com.velbeno.gifshow.comment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.comment.DisposableHolder;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import scheduler.AppSchedulers;

/**
 * Once the storage permission is granted, copies the image (local path first, else its url) into
 * the pictures folder and tells the media scanner.
 */
public final class ImageSaveConsumer implements Consumer<Boolean> {
    public final DisposableHolder holder;
    public final String url;
    public final String path;
    public final Activity activity;

    public ImageSaveConsumer(DisposableHolder holder, String url, String path, Activity activity) {
        this.holder = holder;
        this.url = url;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            return;
        }
        holder.dispose();
        holder.disposable = Observable.fromCallable(this::save)
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(file -> activity.sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))),
                        error -> Toast.makeText(activity, "Failed to save image", Toast.LENGTH_SHORT).show());
    }

    private File save() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = path != null ? new FileInputStream(path) : new URL(url).openStream();
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (Exception e) {
            out.delete();
            throw e;
        }
        return out;
    }
}
