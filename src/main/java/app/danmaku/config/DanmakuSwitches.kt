package app.danmaku.config

import com.kwai.feature.api.danmaku.utils.DanmakuLazyUtils

/** Danmaku switches read once per process. */
object DanmakuSwitches {
    private val profileFansCountOverThreshold: Boolean by lazy { FansCountThresholdProvider.instance.invoke() as Boolean }

    fun DanmakuLazyUtils.checkProfileFansCountThreshold(): Boolean = profileFansCountOverThreshold
}
