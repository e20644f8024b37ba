/*
 * Picks a FrameScaler from the ScaleType at construction and forwards layout-param creation to it.
 * Equality and hashing are based on scaleType and rect. NONE uses RnHostContext. CUSTOM_RECT logs
 * an error, then throws if the player log reports debug mode and otherwise falls back to
 * RnHostContext. Any other type throws. The shared default instance uses NONE and is created
 * lazily on first access.
 */
package contentframe

import android.graphics.Rect
import android.widget.FrameLayout
import com.kwai.framework.player.ui.impl.ScaleType
import playerkit.AppLogger

class ContentFrameScaler(val scaleType: ScaleType, val rect: Rect? = null) {
    companion object {
        @JvmStatic
        val default: ContentFrameScaler get() = defaultInstance
        private val defaultInstance by lazy { ContentFrameScaler(scaleType = ScaleType.NONE) }
    }
    private val scaler: FrameScaler = when (scaleType) {
        ScaleType.NONE -> {
            RnHostContext()
        }
        ScaleType.CUSTOM_RECT -> {
            // The rect value is never examined, so CUSTOM_RECT always takes this error path.
            AppLogger.getPlayerKitLog().e("ContentFrameScaler", "rect is invalid:$rect, fallback to none")
            if (AppLogger.getPlayerKitLog().isDebug()) {
                throw IllegalArgumentException("rect is invalid:$rect")
            } else {
                RnHostContext()
            }
        }
        else -> {
            throw IllegalArgumentException("unsupported scaleType:${scaleType}")
        }
    }

    @JvmField
    val delegate: FrameScaler = scaler

    fun createLayoutParams(videoWidth: Int, videoHeight: Int, isHardDecode: Boolean): FrameLayout.LayoutParams? {
        return scaler.createLayoutParams(videoWidth, videoHeight, isHardDecode)
    }

    /**
     * This matches equals, since both use scaleType and rect; a null rect hashes as 0.
     */
    override fun hashCode(): Int {
        return scaleType.hashCode() * 31 + (rect?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ContentFrameScaler (scaleType=${scaleType}, rect=${rect})"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if(o?.javaClass != ContentFrameScaler::class.java) {
            return false
        }
        o as ContentFrameScaler

        if(scaleType != o.scaleType) {
            return false
        }
        if(rect != o.rect) {
            return false
        }
        return true;
    }

}
