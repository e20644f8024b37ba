/*
 * Animator listener that sets a MutableLiveData to 1.0f when the animation ends and also when it
 * is cancelled, so observers see the same final value either way. Start and repeat events do
 * nothing. The field is the only state, and both active callbacks write the same value to it.
 */
package app.preview.animation;

import android.animation.Animator;

import androidx.lifecycle.MutableLiveData;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataAnimatorListener implements Animator.AnimatorListener {
    public final MutableLiveData liveData;

    public LiveDataAnimatorListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator Animator) {
        // The body runs only when PatchProxy.applyVoidOneRefs returns false.
        if (!PatchProxy.applyVoidOneRefs(Animator, this, LiveDataAnimatorListener.class, "2")) {
            MutableLiveData liveData = this.liveData;
            // Throws if the LiveData is null, before any value is set.
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            // LiveData.setValue must be called on the main thread, so this callback has to arrive
            // there.
            liveData.setValue(Float.valueOf(1.0f));
        }
    }

    @Override
    public void onAnimationEnd(@Nullable Animator Animator) {
        // Same guard and write as the cancel path, under PatchProxy key "1".
        if (!PatchProxy.applyVoidOneRefs(Animator, this, LiveDataAnimatorListener.class, "1")) {
            MutableLiveData liveData = this.liveData;
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            liveData.setValue(Float.valueOf(1.0f));
        }
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator Animator) {
    }

    @Override
    public void onAnimationStart(@Nullable Animator Animator) {
    }
}
