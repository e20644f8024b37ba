package evmero

import android.app.Activity
import app.evmero.EvmeroLogger
import stat.PageTag

fun Activity.buildActivityPage(pageName: String): PageTag = EvmeroLogger.buildActivityPage(this, pageName)
