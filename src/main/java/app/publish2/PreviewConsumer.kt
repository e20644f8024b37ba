/*
 * Handles preview-button clicks. When there is an activity and the presenter reports something to
 * publish, it starts a preview-only publish through PhotoPublishService and logs an
 * UPLOAD_PHOTO_PREVIEW click element. The presenter supplies both the gate and the parameters.
 */
package app.publish2

import android.app.Activity
import app.base2.PostLoader
import app.log.EventLogger
import app.rx.Consumer2
import com.kuaishou.client.log.event.packages.nano.ClientEvent
import com.kwai.robust.PatchProxy
import logging.ElementEventBuilder
import photopublish.PhotoPublishService

class PreviewConsumer<T>(val activity: Activity?, val presenter: PublishPresenter) : Consumer2<T> {
    override fun accept(t: T) {
        if (PatchProxy.applyVoidOneRefs(t, this, PreviewConsumer::class.java, "1")) {
            return
        }

        if (activity != null && presenter.canPublish()) {
            // false marks the params with edit_only_preview. If the service is absent, the start
            // is skipped, but the log below still runs.
            PostLoader.getPostOrNull(PhotoPublishService::class.java)?.startPublish(activity, presenter.buildPublishParams(false))

            // Patch point 14 on the presenter can replace this click log on its own.
            if (!PatchProxy.applyVoid(presenter, PublishPresenter::class.java, "14")) {
                val elementPackage = ClientEvent.ElementPackage()
                elementPackage.action2 = "UPLOAD_PHOTO_PREVIEW"
                EventLogger.logElement(ElementEventBuilder()
                    .setType(1)
                    .setElementPackage(elementPackage)
                )
            }
        }
    }
}
