/*
 * Tests DanmakuLazyUtils against the profile fans-count threshold through an extension that
 * DanmakuSwitches provides.
 */
package app.danmaku.config

import com.kwai.feature.api.danmaku.utils.DanmakuLazyUtils

/** 个人页粉丝数阈值 */
object FansThresholdGate : (DanmakuLazyUtils) -> Boolean {

  override fun invoke(utils: DanmakuLazyUtils): Boolean {
    return with(DanmakuSwitches) { utils.checkProfileFansCountThreshold() }
  }
}
