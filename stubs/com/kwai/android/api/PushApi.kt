// Stands in for the Kwai push SDK's report API: reports go to logcat.
package com.kwai.android.api

import com.kwai.android.common.bean.PushData
import com.kwai.android.common.utils.PushLogcat

object PushApi {

    fun reportPushClick(pushData: PushData) {
        PushLogcat.i("KwaiPushSDK", "report click pushId:${pushData.pushId} showId:${pushData.showId}")
    }

    fun reportPushReceive(pushBack: String, msgId: String) {
        PushLogcat.i("KwaiPushSDK", "report receive pushBack:$pushBack msgId:$msgId")
    }

    fun reportPushReceive(pushBack: String, msgId: String, count: Int, subType: Int) {
        PushLogcat.i("KwaiPushSDK", "report receive pushBack:$pushBack msgId:$msgId count:$count subType:$subType")
    }
}
