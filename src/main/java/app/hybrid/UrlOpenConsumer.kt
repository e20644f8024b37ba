/*
 * Opens the URL held in a UrlParam once a YodaController is delivered. accept casts the emitted
 * value to YodaController and the stored activity to GifshowActivity, converts the top corner
 * radius from dp to px, and reports results through an ImageDelegate that wraps the callback.
 */
package app.hybrid

import android.app.Activity
import app.bridge6.ResultCallback
import app.base2.DimensionUtils
import app.params.UrlParam
import io.reactivex.functions.Consumer
import app.yoda.YodaController
import com.velbeno.gifshow.activity.GifshowActivity
import java.io.Serializable

class UrlOpenConsumer<T>(
    private val activity: Activity?,
    private val params: UrlParam,
    private val callback: ResultCallback<Serializable>
) : Consumer<Any> {
    
    override fun accept(param: Any) {
        val controller = param as YodaController
        controller.openUrl(
            activity as GifshowActivity,
            params.mUrl,
            params.mYodaParams,
            DimensionUtils.dpToPx(params.mTopCornerRadius),
            params.mHeightRadioPercent,
            true,
            ImageDelegate(callback),
            null
        )
    }
}
