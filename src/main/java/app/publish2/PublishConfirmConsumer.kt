/*
 * Reacts to the confirm-finish event. It starts a direct publish only when the emitted value is
 * true, an activity exists and the publish toggle is selected. In every case, it records the entry
 * state with the preview flag and the emitted value.
 */
package app.publish2

import android.app.Activity
import app.base2.PostLoader
import app.loginlog.ProduceEntryTracker
import app.rx.Consumer2
import com.kwai.robust.PatchProxy
import com.velbeno.gifshow.activity.GifshowActivity
import photopublish.PhotoPublishService

class PublishConfirmConsumer<T>(val activity: Activity?, val presenter: PublishPresenter) : Consumer2<T> {
    override fun accept(t: T) {
        if (PatchProxy.applyVoidOneRefs(t, this, PublishConfirmConsumer::class.java, "1")) {
            return
        }

        // Emissions must be Boolean, because the cast fails on any other type.
        if (t as Boolean && activity != null) {
            if (presenter.publishLayout.isSelected) {
                PostLoader.getPostOrNull(PhotoPublishService::class.java)?.startPublish(activity, presenter.buildPublishParams(true))
            }
        }

        // activity is cast to GifshowActivity?, so null passes through and other Activity types do
        // not.
        ProduceEntryTracker.INSTANCE.logPublishEntryState(activity as GifshowActivity?, presenter.enablePreviewVideo, t)
    }
}
