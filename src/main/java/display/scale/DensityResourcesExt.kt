package display.scale

import android.content.res.Resources
import android.util.DisplayMetrics

// Kotlin forms of DensityResources, read through the density adaptation.
val Resources.displayMetricsCompat: DisplayMetrics
    get() = DensityResources.getDisplayMetricsCompat(this)

fun Resources.screenMetrics(): DisplayMetrics = DensityResources.getDisplayMetricsCompat(this)

fun Resources.getDimensionPixelOffsetCompat(id: Int): Int = DensityResources.getDimensionPixelOffsetCompat(this, id)

fun Resources.dimensionOffset(id: Int): Int = DensityResources.getDimensionPixelOffsetCompat(this, id)

fun Resources.getDimensionPixelSizeCompat(id: Int): Int = DensityResources.getDimensionPixelSizeCompat(this, id)

fun Resources.dimensionSize(id: Int): Int = DensityResources.getDimensionPixelSizeCompat(this, id)
