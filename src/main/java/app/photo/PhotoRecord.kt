package app.photo

import com.velbeno.gifshow.entity.QPhoto

/**
 * The message setting of one reward level: its preset messages (tags, status picks the one shown),
 * whether the user may type his own (isSelected) and whether the private switch shows (isVisible).
 */
class PhotoRecord(
    val photo: QPhoto,
    val index: Int,
    val tags: List<String>?,
    val isSelected: Boolean = false,
    val isVisible: Boolean = false,
    val label: String? = null
) {
    var status = 0
}
