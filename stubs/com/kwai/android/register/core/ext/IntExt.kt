// Stand-in for the Kwai push SDK's Int.abs() extension: the absolute value.
package com.kwai.android.register.core.ext

fun Int.abs(): Int = kotlin.math.abs(this)
