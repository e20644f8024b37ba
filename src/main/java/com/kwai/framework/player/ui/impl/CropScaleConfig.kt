/*
 * Holds four mutable crop margins, defaulting to 22 horizontally and 3 vertically.
 */
package com.kwai.framework.player.ui.impl

import androidx.annotation.Keep

@Keep
public data class CropScaleConfig(
    var cropLeft: Int = 22,
    var cropTop: Int = 3,
    var cropRight: Int = 22,
    var cropBottom: Int = 3
)
