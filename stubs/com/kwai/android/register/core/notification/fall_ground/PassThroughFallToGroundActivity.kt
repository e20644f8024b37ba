// Stands in for the Kwai push SDK's landing activity of a shown push: runs the click chain for the push it carries, then closes.
package com.kwai.android.register.core.notification.fall_ground

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.kwai.android.common.bean.Channel
import com.kwai.android.common.bean.PushData
import com.kwai.android.register.processor.manager.CurrentProcessorManager

class PassThroughFallToGroundActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra(KEY_PUSH_DATA)
        val channel = intent.getStringExtra(KEY_CHANNEL)
        if (data != null && channel != null) {
            @Suppress("UNCHECKED_CAST")
            val params = (intent.getSerializableExtra(KEY_DELIVER_PARAM) as? Map<String, String>).orEmpty()
            CurrentProcessorManager.clickNotification(data, Channel.valueOf(channel), true, *params.toList().toTypedArray())
        }
        finish()
    }

    companion object {
        private const val KEY_PUSH_DATA = "push_data"
        private const val KEY_CHANNEL = "push_channel"
        private const val KEY_DELIVER_PARAM = "push_deliver_param"

        @JvmStatic
        fun createIntent(context: Context, pushData: PushData, channel: Channel, deliverParam: Map<String, String>): Intent =
            Intent(context, PassThroughFallToGroundActivity::class.java)
                .putExtra(KEY_PUSH_DATA, Gson().toJson(pushData))
                .putExtra(KEY_CHANNEL, channel.name)
                .putExtra(KEY_DELIVER_PARAM, HashMap(deliverParam))
    }
}
