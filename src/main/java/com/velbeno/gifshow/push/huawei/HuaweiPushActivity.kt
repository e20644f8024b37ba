/*
 * Handles a tap on a Huawei push notification. It reads the "push_content" extra and passes it to
 * Processor.clickNotification with Channel.HUAWEI, then closes the activity. onCreate marks the
 * intent and calls super, then runs doJump inside the requirePushInit block with finish in a
 * finally, so the activity closes whether doJump succeeds or throws.
 */
package com.velbeno.gifshow.push.huawei

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.kwai.android.common.bean.ActivityChannelProvider
import com.kwai.android.common.bean.Channel
import com.kwai.android.common.utils.PushLogcat
import com.kwai.android.common.utils.requirePushInit
import com.kwai.android.register.Processor
import pushreport.PushReportCenter

class HuaweiPushActivity : Activity(), ActivityChannelProvider {

    /**
     * Tags this activity with the HUAWEI channel for code that reads it through
     * ActivityChannelProvider.
     */
    override fun getChannel(): Channel = Channel.HUAWEI

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // 在 super 方法调用前添加 intent extra
            runCatching {
                intent?.putExtra("kwai_add_stack_list", false)
            }
            super.onCreate(savedInstanceState)
            requirePushInit {
                try {
                    doJump(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    PushReportCenter.eventReporter().reportException(
                        "tag_error_intent_data",
                        "intent extra add",
                        e,
                        "channel" to Channel.HUAWEI.name
                    )
                } finally {
                    try {
                        finish()
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

    fun doJump(intent: Intent?) {
        if (intent == null) {
            PushLogcat.e("KwaiPushSDK", "Intent is null.")
            return
        }
        val data: String? = intent.getStringExtra("push_content")
        // A null or empty extra ends here with only a log, so clickNotification never receives an
        // empty payload.
        if (data.isNullOrEmpty()) {
            PushLogcat.e("KwaiPushSDK", "Can not get huawei push data.")
            return
        }
        // runCatching catches any Throwable from clickNotification and reports it with the raw
        // payload, so those failures never reach the catch blocks in onCreate.
        runCatching {
            Processor.clickNotification(data, Channel.HUAWEI)
        }.onFailure {
            PushReportCenter.errorReporter().reportPushError(data, it, Channel.HUAWEI)
        }
    }

    companion object
}
