/*
 * Describes a tab by its type and optional id, compared and hashed on both fields.
 */
package app.tree.view

import java.io.Serializable

/**
 * 创建简单的标签描述信息
 * @param type 标签类别
 * @param id 唯一ID，可为null
 */
public data class TabInfo @JvmOverloads constructor(val type: String, val id: String? = null) : Serializable {
    /**
     * Omits the id when it is null or empty, so type home with a null id prints Tab{home}, and
     * with id 7 prints Tab{home,7}.
     */
    override fun toString(): String {
        return StringBuilder("Tab{")
            .append(type)
            .append(if (id.isNullOrEmpty()) "" else ",$id")
            .append('}').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabInfo) return false
        if (type != other.type) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
