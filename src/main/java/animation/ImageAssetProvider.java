package animation;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

/**
 * Lottie's image asset delegate, answered through loadBitmap.
 */
public interface ImageAssetProvider extends ImageAssetDelegate {
    Bitmap loadBitmap(ImageAsset asset);

    @Override
    default Bitmap fetchBitmap(LottieImageAsset asset) {
        return loadBitmap(new ImageAsset(asset));
    }
}
