package animation;

import com.airbnb.lottie.LottieImageAsset;

/**
 * A Lottie image asset as the app's asset providers see it.
 */
public class ImageAsset {
    private final LottieImageAsset asset;

    public ImageAsset(LottieImageAsset asset) {
        this.asset = asset;
    }

    public String getId() {
        return asset.getId();
    }

    public String getDirName() {
        return asset.getDirName();
    }

    public String getFileName() {
        return asset.getFileName();
    }

    public String getInfo() {
        return asset.getWidth() + "x" + asset.getHeight();
    }
}
