// Stands in for the Kwai push SDK's service locator: its invoke protocol and exception reporter write to logcat.
package pushsdk

import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.PushData
import com.kwai.android.common.utils.PushLogcat

object PushSdkService {

    private val invokeProtocol = InvokeProtocol()
    private val exceptionReporter = ExceptionReporter()

    @JvmStatic
    fun getInvokeProtocol(): InvokeProtocol = invokeProtocol

    @JvmStatic
    fun getExceptionReporter(): ExceptionReporter = exceptionReporter

    class InvokeProtocol {
        fun reportNotificationReceive(channel: Channel, pushData: PushData) {
            PushLogcat.i("KwaiPushSDK", "notification receive channel:$channel pushId:${pushData.pushId}")
        }

        fun reportShowSuccess(channel: Channel, pushData: PushData, deliverParam: Map<String, String>) {
            PushLogcat.i("KwaiPushSDK", "notification shown channel:$channel pushId:${pushData.pushId} params:$deliverParam")
        }

        fun reportShowCheckFailure(channel: Channel, pushData: PushData, reason: String, code: Int, deliverParam: Map<String, String>) {
            PushLogcat.e("KwaiPushSDK", "notification check failed channel:$channel pushId:${pushData.pushId} reason:$reason code:$code params:$deliverParam")
        }

        fun reportShowFailure(channel: Channel, pushData: PushData, reason: String, code: Int) {
            PushLogcat.e("KwaiPushSDK", "notification not shown channel:$channel pushId:${pushData.pushId} reason:$reason code:$code")
        }
    }

    class ExceptionReporter {
        fun throwUnExceptedException(tag: String, message: String, throwable: Throwable?) {
            PushLogcat.e(tag, message, throwable)
        }
    }
}
