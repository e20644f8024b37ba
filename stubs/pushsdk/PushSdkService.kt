// Stands in for the Kwai push SDK's service locator: its invoke protocol reports to logcat.
package pushsdk

import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.PushData
import com.kwai.android.common.utils.PushLogcat

object PushSdkService {

    private val invokeProtocol = InvokeProtocol()

    @JvmStatic
    fun getInvokeProtocol(): InvokeProtocol = invokeProtocol

    class InvokeProtocol {
        fun reportNotificationReceive(channel: Channel, pushData: PushData) {
            PushLogcat.i("KwaiPushSDK", "notification receive channel:$channel pushId:${pushData.pushId}")
        }
    }
}
