package util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.album.core.DisplayUtils

/**
 * Kotlin forms of the album's DisplayUtils helpers.
 */
fun Float.dpToPx(): Int = DisplayUtils.dpToPx(this)

fun inflate(context: Context?, layoutId: Int, parent: ViewGroup?): View = DisplayUtils.inflate(context, layoutId, parent)
