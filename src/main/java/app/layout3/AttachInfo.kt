/*
 * Serializable attachment record holding a type, an AttachData with position edges, start and end
 * times, scale and photo aspect ratio, and optional custom data.
 */
package app.layout3

import android.graphics.RectF
import java.io.Serializable

// Attachment metadata
open class AttachInfo(
    val type: Int,
    val attachData: AttachData,
    open val customData: Serializable?
) : Serializable {

    /**
     * NONE shares one AttachData whose fields are var, so setting them changes the empty instance
     * for every user.
     */
    companion object {
        // No attachment state
        @JvmField
        val NONE = AttachInfo(0, AttachData(0f, 0f, 0f, 0f, 0L, 0L, 1f, 0f), null)
    }

    data class AttachData(
        var left: Float,
        var top: Float,
        var right: Float,
        var bottom: Float,
        var startTime: Long,
        var endTime: Long,
        var scale: Float,
        var photoAspectRatio: Float
    ) : Serializable {
        fun getPosition(): RectF {
            return RectF(left, top, right, bottom)
        }
    }
}
