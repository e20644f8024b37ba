/*
 * Handles a routed URI on the UI thread. It either starts the dialog activity or, when the request
 * context is a FragmentActivity, shows a KwaiKrnDialogFragment built from the URI.
 * BottomSheetUtils decides which path to take.
 */
package com.kwai.kds.krn.api.page

import androidx.fragment.app.FragmentActivity
import com.kwai.platform.krouter.handler.AnnotationUriHandler
import app.statusbar.BottomSheetUtils
import media.UriUtils
import launcher.RnLaunchModelFactory
import router.root.ActionListener
import request.UrlBuilder
import util.FloatUtils

class KwaiKrnDialogUriHandler : AnnotationUriHandler() {
    override fun handleRequest(request: UrlBuilder, callback: ActionListener) {
        // The work is wrapped in a Runnable so that the fragment transaction and the activity
        // start run on the UI thread.
        FloatUtils.runOnUiThread(OpenRequestTask(request))
    }

    class OpenRequestTask(
        private val request: UrlBuilder
    ) : Runnable {
        override fun run() {
            val uri = UriUtils.parseUri(request.url)
            // When the activity path is taken, the launch is recorded before the activity starts.
            if (BottomSheetUtils.shouldLaunchActivity(uri)) {
                BottomSheetUtils.recordLaunch(uri)
                KwaiKrnDialogActivity.startActivity(request.context, uri)
            } else {
                // Showing a fragment needs a supportFragmentManager, so any other context type
                // shows nothing.
                if (request.context is FragmentActivity) {
                    val uri = UriUtils.parseUri(request.url)
                    KwaiKrnDialogFragment.companion.createFragment(
                        RnLaunchModelFactory.create(
                            request.context,
                            uri
                        )
                    ).showDialog(
                        request.context.supportFragmentManager, null
                    )
                }
            }
        }
    }
}
