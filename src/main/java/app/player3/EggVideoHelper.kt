package app.player3

import com.velbeno.gifshow.model.CDNUrl
import eggmodel.EggTrigger

/** Picks the egg video source and reads its size. */
object EggVideoHelper {
    /** The first cached URL of the list, or "" when none is cached. */
    fun selectUrl(cdns: List<CDNUrl>?): String = CdnCacheHelper.findCachedUrl(cdns)

    /** Whether the trigger may play online from its CDN URLs without a cached copy. */
    fun shouldPlayOnline(trigger: EggTrigger?): Boolean = trigger != null && trigger.noRequireWarmUp

    fun toJson(data: Any?): String = CdnCacheHelper.serialize(data)

    fun EggTrigger.videoSize(): Pair<Int, Int> = videoWidth to videoHeight
}
