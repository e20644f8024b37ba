package com.velbeno.gifshow.albumwrapper.js;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.gifshow.albumwrapper.ImageCropGifshowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The crop page that web pages open: crops the image given as a link ("imageUrl") or as Base64
 * ("base64") the way ImageCropGifshowActivity crops the intent's data.
 */
public class JSImageCropActivity extends ImageCropGifshowActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getData() == null) {
            String imageUrl = getIntent().getStringExtra("imageUrl");
            String base64 = getIntent().getStringExtra("base64");
            if (!TextUtils.isEmpty(imageUrl)) {
                getIntent().setData(Uri.parse(imageUrl));
            } else if (!TextUtils.isEmpty(base64)) {
                File file = new File(getCacheDir(), "crop_source_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(base64, Base64.DEFAULT));
                    getIntent().setData(Uri.fromFile(file));
                } catch (IOException | IllegalArgumentException e) {
                    file.delete();
                }
            }
        }
        super.onCreate(savedInstanceState);
    }
}
