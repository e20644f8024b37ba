/*
 * Receives Huawei push messages, token updates and token errors and routes them into the shared
 * push pipeline. onMessageReceived drops a null message or empty data. It parses the rest to JSON
 * and, depending on the data type, sends it to showNotification or commandProcess, or reports it
 * as an error. onNewToken uploads the token through TokenManager with the shared ignoreRestrict
 * flag and then clears it. onTokenError only logs the error and reports it.
 */
package com.velbeno.gifshow.push.huawei

import android.text.TextUtils
import androidx.annotation.Keep
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.kwai.android.common.bean.Channel
import com.kwai.android.common.ext.isCommandDataType
import com.kwai.android.common.ext.isOldDataProtocol
import com.kwai.android.common.ext.isPushDataType
import com.kwai.android.common.ext.runOnUiThread
import com.kwai.android.common.ext.toJson
import com.kwai.android.common.ext.toUndercover
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.common.utils.requirePushInit
import com.kwai.android.register.Processor
import com.kwai.android.register.TokenManager
import pushreport.PushReportCenter

@Keep
class HuaweiPushMessageService : HmsMessageService() {

    override fun onTokenError(e: Exception) {
        requirePushInit {
            PushLogcat.e("KwaiPushSDK", "HuaweiPushMessageService on token error", e)
            // The error is reported under "tag_error_token" with the HUAWEI channel. Nothing here
            // retries the token request.
            PushReportCenter.eventReporter().reportException(
                "tag_error_token",
                "HuaweiPushMessageService on token error",
                e,
                "channel" to Channel.HUAWEI.name
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        requirePushInit {
            runOnUiThread {
                if (remoteMessage == null) {
                    PushLogcat.e("KwaiPushSDK", "message passthrough remoteMessage is null!")
                    return@runOnUiThread
                }
                // Empty data is reported as a NullPointerException with a null payload and then
                // dropped without parsing.
                if (TextUtils.isEmpty(remoteMessage.data)) {
                    PushLogcat.i("KwaiPushSDK", "message passthrough received message data is empty!")
                    PushReportCenter.errorReporter().reportPushError(
                        null,
                        NullPointerException("message passthrough received message data is empty!"),
                        Channel.HUAWEI
                    )
                    PushLogcat.e("KwaiPushSDK", "message passthrough received remoteMessage.data is null!")
                    return@runOnUiThread
                }
                try {
                    val dataJson = remoteMessage.data.toJson()
                    // The checks run in this order, so a payload that passes isPushDataType is
                    // shown as a notification even if it would also pass the command check. The
                    // old protocol is tried last and is also shown as a notification.
                    if (dataJson.isPushDataType()) {
                        Processor.showNotification(remoteMessage.data, Channel.HUAWEI)
                    } else if (dataJson.isCommandDataType()) {
                        Processor.commandProcess(remoteMessage.data, Channel.HUAWEI)
                    } else if (dataJson.isOldDataProtocol()) {
                        Processor.showNotification(remoteMessage.data, Channel.HUAWEI)
                    } else {
                        // A payload that matches none of the three types is reported and logged,
                        // and nothing is shown.
                        val exception = IllegalStateException("deserialize protocol not recognized!")
                        PushReportCenter.errorReporter().reportPushError(remoteMessage.data, exception, Channel.HUAWEI)
                        PushLogcat.e("KwaiPushSDK", "deserialize protocol not recognized! channel:${Channel.HUAWEI} json: ${remoteMessage.data}", exception)
                    }
                } catch (e: Exception) {
                    // Any Exception from toJson or from the Processor calls ends here and is
                    // reported with the raw data. An Error is not caught.
                    PushReportCenter.errorReporter().reportPushError(remoteMessage.data, e, Channel.HUAWEI)
                    PushLogcat.e("KwaiPushSDK", "deserialize protocol error! channel:${Channel.HUAWEI} json: ${remoteMessage.data}", e)
                }
            }
        }
    }

    override fun onNewToken(token: String?) {
        requirePushInit {
            PushLogcat.i("KwaiPushSDK", "HuaweiPushMessageService onNewToken call token:${token.toUndercover()}")
            // The current ignoreRestrict value goes with this upload and is then cleared, so a
            // true flag covers only one token upload.
            TokenManager.uploadToken(Channel.HUAWEI, token, ignoreRestrict)
            ignoreRestrict = false
        }
    }

    companion object {
        @Volatile
        var ignoreRestrict: Boolean = false
    }

}
