package app.base2

import android.content.res.Resources
import android.util.Log
import api.RouteBaseUrlProvider
import app.net.sign.RetrofitManager
import com.google.gson.Gson
import com.kwai.framework.model.router.RouteType
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The send of ShareClickListener: posts the message as a markdown robot message through RobotApi on
 * the app's API route, under the app's name as title, and logs what the server answers.
 */
class ReportThrowableJob(
    private val resources: Resources,
    private val message: String,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val title = resources.getString(com.kwai.ksquan.R.string.app_name)
        val body = MarkDownMessage(null, VideoDownloadContext("### $title\n$message"), 1, null)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(body))
        try {
            val api = RetrofitManager.createService(RouteBaseUrlProvider(RouteType.API, null), RobotApi::class.java)
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> api.sendRobotMessage(ROBOT_KEY, requestBody, cont) }
            Log.i(TAG, "robot message sent: $response")
        } catch (e: Throwable) {
            Log.e(TAG, "robot message failed", e)
        }
    }

    private companion object {
        const val TAG = "ReportThrowableJob"
        /** The robot key: none is named. */
        const val ROBOT_KEY = ""
    }
}
