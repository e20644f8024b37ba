package shareimage;

import android.graphics.Bitmap;

import share.model.ShareModel;
import share.panel.ShareImageProcessor;

/**
 * Leaves every image as it is and allows every channel.
 */
public class DefaultImageProcessor implements ShareImageProcessor {

    @Override
    public Bitmap processImage(Bitmap bitmap, String shareChannel, String shareMethod, String shareMode, ShareModel.ShareData shareObject) {
        return bitmap;
    }

    @Override
    public boolean isShareAllowed(String shareChannel, String shareMethod, String shareMode, ShareModel.ShareData shareObject) {
        return true;
    }
}
