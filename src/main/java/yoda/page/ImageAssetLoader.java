/*
 * Supplies bitmaps for animation image assets by decoding files under a fixed cache directory.
 * Each request is logged with the asset's directory, file name, id and info, and decoding errors
 * become a null bitmap instead of an exception.
 */
package yoda.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.Nullable;

import animation.ImageAsset;
import animation.ImageAssetProvider;
import logging.Logger2;

public final class ImageAssetLoader implements ImageAssetProvider {
    public final String cacheDir;

    public ImageAssetLoader(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    @Nullable
    public final Bitmap loadBitmap(ImageAsset asset) {
        Object apply = PatchProxy.applyOneRefs(asset, this, ImageAssetLoader.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        Logger2.log("YodaTransitionAnimationManager", "setImageAssetDelegate, " + asset.getDirName() + ",  " + asset.getFileName() + ", " + asset.getId() + ", " + asset.getInfo());
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = true;
            // The path is cacheDir + separator + dirName + fileName with nothing between the last
            // two, so dirName must end with its own separator. Example: "/c", "images/", "a.png"
            // gives "/c/images/a.png".
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(this.cacheDir);
            pathBuilder.append(File.separator);
            pathBuilder.append(asset.getDirName());
            pathBuilder.append(asset.getFileName());
            return BitmapFactory.decodeFile(pathBuilder.toString(), options);
        } catch (Exception e) {
            Logger2.log("YodaTransitionAnimationManager", "setImageAssetDelegate fail: e:" + e.getMessage());
            return null;
        }
    }
}
