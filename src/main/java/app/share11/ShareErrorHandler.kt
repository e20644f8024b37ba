/*
 * Handles failures from a photo download info request. When the failure is a KwaiException whose
 * response names the copylink share platform, it builds a not-allowed toast and asks the presenter
 * to share directly by copyLink with that toast. Every other throwable, including a KwaiException
 * for another platform, goes to the parent ErrorLogConsumer.
 */
package app.share11

import app.base2.DimensionUtils
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse
import com.velbeno.retrofit.model.KwaiException
import error.ErrorLogConsumer
import share.panel.ShareConfiguration

class ShareErrorHandler(val presenter: PhotoDownloadConfigProvider) : ErrorLogConsumer() {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        if (throwable is KwaiException) {
            val response = throwable.mResponse.body() as DownloadPhotoInfoResponse
            // R.string.feed_download_not_allowed
            val errorToast: String = presenter.buildToastMessage(DimensionUtils.string(2131758879))
            //copylink 时直接分享并提示，否则交给父类处理
            if (response.mSharePlatform == "copylink") {
                var shareConfiguration: ShareConfiguration = presenter.configuration
                presenter.shareDirect(
                    shareConfiguration,
                    "copyLink",
                    errorToast
                )
                // Returning here skips super.accept, so the parent consumer does not handle this
                // error.
                return
            }
        }
        super.accept(throwable)
    }
}
