package app.bundle3

import android.content.Context
import android.os.Process
import android.os.SystemClock
import appcontext.AppContextHolder

/**
 * The KXB SDK's environment: the app context and when the SDK came up in this process.
 */
object AppEnvironment {
  val context: Context
    get() = AppContextHolder.getContext()

  // Wall-clock time at which this process started.
  @JvmField
  val initTimeMillis: Long = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())

  // Files touched after this time were touched by this run.
  @JvmField
  val serviceCreateTime: Long = initTimeMillis
}
