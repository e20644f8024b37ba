/*
 * Drives an animation view found in the bound root: doBindView looks it up, onBind fetches a
 * Lottie composition from a URL and, on success, loops it without end, or on failure paints a
 * fallback background color, and onUnbind clears the view's animation. Both listeners run after
 * the fetch completes and do nothing when the view was not found.
 */
package nearby.gpsguide;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

import app.base2.DimensionUtils;

import org.jetbrains.annotations.Nullable;

public final class GpsGuidePresenter extends PresenterV2 {

    /**
     * Null until doBindView runs, or when the root is null.
     */
    @Nullable
    public LottieAnimationView lottieView;

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, GpsGuidePresenter.class, "3")) {
            return;
        }
        // Held as ImageView, which LottieAnimationView extends, since only ImageView methods are
        // needed here.
        ImageView imageView = this.lottieView;
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, GpsGuidePresenter.class, "2")) {
            return;
        }
        // The request is issued at every bind, and each adds its own listeners.
        LottieCompositionFactory.fromUrl(getContext(),
                "https://cdn.example/pkg/nearby/gps_guide_lottie_andr.json")
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) return;
                        // Reads the field when the result arrives, not when the request was made.
                        LottieAnimationView lottieAnimationView = lottieView;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setComposition(result);
                            // Repeats the animation without end.
                            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                            lottieAnimationView.playAnimation();
                        }
                    }
                })
                .addFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable throwable) {
                        if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) return;
                        ImageView imageView = lottieView;
                        if (imageView != null) {
                            imageView.setBackgroundColor(DimensionUtils.getColor(2131104213));
                        }
                    }
                });
    }

    @Override
    public void doBindView(@Nullable View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, GpsGuidePresenter.class, "1")) {
            return;
        }
        // The cast throws ClassCastException if the found view is not a LottieAnimationView; a
        // missing id gives null.
        lottieView = rootView != null ? (LottieAnimationView) rootView.findViewById(R.id.gpsGuideLottie) : null;
    }
}
