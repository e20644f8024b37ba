/*
 * Immutable panel item holding online state, optional status text, and group, more-button and RTC
 * flags; as a data class, it compares by these five values.
 */
package app.share.im

import panel.PanelConfig

data class GarneVioPanelElement(
    val isOnLine: Boolean,
    val onlineStatus: String?,
    val isGroup: Boolean,
    val isMoreBtn: Boolean,
    val isRtcRunning: Boolean
) : PanelConfig.ItemInfo()
