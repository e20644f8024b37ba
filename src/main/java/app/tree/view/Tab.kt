/*
 * A tab has a TabConfig store and a TabInfo descriptor. Default methods classify the tab by its
 * runtime type (FragmentTreeHost or TreeNode) and read, write and remove entries in the store's
 * params map.
 */
package app.tree.view

import app.tree.config.TabConfig

/**
 * 标签页TAB
 */
interface Tab {

    val store: TabConfig

    val info: TabInfo

    fun isActive(): Boolean

    fun isSelected(): Boolean

    fun isAtomic(): Boolean {
        return this is FragmentTreeHost
    }

    fun isContainer(): Boolean {
        return this is TreeNode
    }

    fun isLoaded(): Boolean = isAtomic()

    fun isEnabled(): Boolean = isContainer()

    fun asAtomic(): FragmentTreeHost {
        return this as FragmentTreeHost
    }

    fun asContainer(): TreeNode {
        return this as TreeNode
    }

    /**
     * Throws NullPointerException when the key is absent or maps to null.
     */
    fun <T> getRequiredParam(key: String): T {
        return findParam<T>(key)!!
    }

    fun <T> getParam(key: String): T? = findParam(key)

    fun <T> findParam(key: String): T? {
        return store.params[key] as T?
    }

    fun setParam(key: String, param: Any) {
        store.params[key] = param
    }

    fun removeParam(key: String) {
        store.params.remove(key)
    }

}
