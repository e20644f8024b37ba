/*
 * Copies each frame's animated Float into the LiveData; setting `value` directly requires the
 * animator to run on the main thread.
 */
package app.preview.animation

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData

class LiveDataUpdateListener(private val liveData: MutableLiveData<Float>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        liveData.value = animation.animatedValue as Float
    }
}
