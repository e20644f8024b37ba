/*
 * Holds a cursor, POI entries and extra parameters.
 */
package com.kwai.framework.poi.api.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PoiCacheModel(
    val pcursor: String?,
    val poiInfos: ArrayList<Any>,
    val extParams: String?
)
