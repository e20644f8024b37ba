/*
 * Callable that checks whether a dark variant of a Lottie animation exists in the view's assets.
 * It records the answer in LottieAssetCache and returns it.
 */
package cdn;

import android.content.Context;
import android.content.res.Resources;

import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.velbeno.gifshow.widget.cdn.KwaiLottieAnimationView;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LottieAssetChecker<V> implements Callable {
    public final KwaiLottieAnimationView view;
    public final String token;

    @Override
    public Object call() {
        Context context = this.view.getContext();
        String token = this.token;
        boolean exists = false;
        try {
            Resources resources = context.getResources();
            // Example: token "like" opens "like_dark/data.json". Any failure to open leaves exists
            // false.
            InputStream open = SplitAssetHelper.open(resources.getAssets(), token + "_dark/data.json");
            exists = true;
            // If close throws, exists is already true, so the result stays true.
            open.close();
        } catch (Throwable th) {
            // a missing dark asset leaves the result false
        }
        // An earlier stored answer for the token is not replaced, but this call still returns its
        // own result.
        LottieAssetCache.cache.putIfAbsent(token, exists);
        return exists;
    }

    public LottieAssetChecker(KwaiLottieAnimationView view, String token) {
        this.view = view;
        this.token = token;
    }

}
