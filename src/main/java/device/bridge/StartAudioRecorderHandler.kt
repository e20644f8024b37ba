/*
 * Serves the system.startAudioRecorder bridge call by checking, in order, that the web view exists
 * and is in the foreground, that RECORD_AUDIO is granted, and that the JSON parameters parse into
 * StartParams with valid values. It then asks the web view's media recorder to record from the
 * microphone as MPEG-4 with AAC into a file named after the taskId. Each failed check throws a
 * YodaException carrying its own numeric code, and a started recording returns
 * HandlerResult.success().
 */
package device.bridge

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.kwai.yoda.bridge.YodaBaseWebView
import com.kwai.yoda.bridge.YodaException
import app.velvara.AppEnvironment2
import app.handler.HandlerResult
import jsbridge.BridgeHandler
import json.JsonUtils
import util.Logger
import java.util.Locale

class StartAudioRecorderHandler : BridgeHandler() {

    companion object {
        private const val RECORD_FORMAT = "m4a"
    }

    override fun handle(webView: YodaBaseWebView?, params: String?): HandlerResult {
        webView ?: throw YodaException(
            125008,
            "client status error: webview is null."
        )
        if (!webView.isForeground) {
            throw YodaException(125101, "Not on foreground.")
        }
        if (ContextCompat.checkSelfPermission(
                AppEnvironment2.context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.i("Try to start audio record without audio record permission")
            throw YodaException(125003, "No permission granted.")
        }
        // A parse exception and a null parse result both end in the same invalid-parameter error,
        // code 125007.
        val startParams = try {
            JsonUtils.fromJson(params, StartParams::class.java)
        } catch (t: Throwable) {
            null
        } ?: throw YodaException(125007, "The Input parameter is invalid.")
        // Both bounds are inclusive, so 1000 and 600000 pass while 999 or 600001 fail; an absent
        // duration stays 0 and fails.
        if (startParams.duration < 1000 || startParams.duration > 600000 || startParams.taskId.isEmpty()) {
            throw YodaException(125007, "The Input parameter is invalid.")
        }
        val recorder = webView.mediaRecorder
            ?: throw YodaException(
                125008,
                "client status error: webview is null."
            )
        // Rejects a start whose taskId equals the one the recorder currently holds.
        if (startParams.taskId == recorder.taskId) {
            throw YodaException(125102, "Same task id recording.")
        }
        // Lowercasing with a fixed locale lets "M4A" pass the check.
        if (startParams.format.lowercase(Locale.US) != RECORD_FORMAT)
            throw YodaException(125007, "Only support m4a now")

        // For taskId "abc" this gives "h5_audio_abc.m4a".
        val fileName = "h5_audio_${startParams.taskId}.$RECORD_FORMAT"
        try {
            recorder.startRecording(
                startParams.taskId,
                fileName,
                MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.AudioEncoder.AAC,
                startParams.duration
            )
        } catch (e: Exception) {
            // Any exception from the recorder becomes code 125002 with the same message.
            throw YodaException(125002, e.message)
        }
        return HandlerResult.success()
    }

    override fun getName() = "startAudioRecorder"

    override fun getNamespace() = "system"

    /**
     * Initial values stand in for JSON fields that are missing, so those fields then fail the
     * checks in handle.
     */
    class StartParams {
        @SerializedName("duration")
        @JvmField
        var duration: Long = 0
        @SerializedName("format")
        @JvmField
        var format: String = ""
        @SerializedName("taskId")
        @JvmField
        var taskId: String = ""
    }
}
