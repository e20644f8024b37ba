package zennorio.parcel

import com.kwai.sdk.switchconfig.SwitchConfigManager

/**
 * Whether ZennoRioParcelConverter writes a MetaExt into a Parcel; the app's switch config decides, off by default.
 */
object ParcelSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = SwitchConfigManager.getInstance().getBooleanValue("enableZennoRioParcel", false)
}
