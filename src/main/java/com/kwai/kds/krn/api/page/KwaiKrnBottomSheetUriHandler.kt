/*
 * Opens a routed URL as a bottom sheet by handing OpenTask to FloatUtils. The task parses the URL
 * and picks the slide-full-screen or the regular variant. In each, it either records the open and
 * starts an activity, or, for a FragmentActivity context, builds a launch model and shows a
 * fragment.
 */
package com.kwai.kds.krn.api.page

import androidx.fragment.app.FragmentActivity
import media.UriUtils
import com.kwai.platform.krouter.handler.AnnotationUriHandler
import router.root.ActionListener
import request.UrlBuilder
import launcher.RnLaunchModelFactory
import app.statusbar.BottomSheetUtils
import util.FloatUtils

class KwaiKrnBottomSheetUriHandler : AnnotationUriHandler() {
    override fun handle(request: UrlBuilder, callback: ActionListener) {
        FloatUtils.execute(OpenTask(request))
    }

    private class OpenTask(
        private val request: UrlBuilder
    ) : Runnable {
        /**
         * recordOpen is called only on the activity path; a context that is not a FragmentActivity
         * and doesn't take that path opens nothing.
         */
        override fun run() {
            val context = request.context
            val uri = UriUtils.parse(request.url)
            val sRecorder = BottomSheetUtils
            val useFullScreen = sRecorder.getOpenSlideFullScreen(uri)
            if (useFullScreen) {
                if (sRecorder.shouldUseActivity(uri)) {
                    sRecorder.recordOpen(uri)
                    KwaiRnBottomSheetActivityV2.open(context, uri)
                } else if (context is FragmentActivity) {
                    val config = RnLaunchModelFactory.create(context, uri)
                    // The full-screen fragment is shown with showImmediate on the activity, while
                    // the regular one goes through showSheet with its supportFragmentManager.
                    KwaiKrnBottomSheetSlideFullScreenFragment.newInstance(config).showImmediate(context, null)
                }
            } else {
                if (sRecorder.shouldUseActivity(uri)) {
                    sRecorder.recordOpen(uri)
                    KwaiRnBottomSheetActivity.open(context, uri)
                } else if (context is FragmentActivity) {
                    val config = RnLaunchModelFactory.create(context, uri)
                    KwaiKrnBottomSheetFragment.createFragment(config).showSheet(context.supportFragmentManager, null)
                }
            }
        }
    }
}
