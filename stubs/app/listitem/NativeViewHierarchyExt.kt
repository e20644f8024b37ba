// Stands in for the React Native fork's UIManagerModule.nativeViewHierarchyManager and NativeViewHierarchyManager.removeViewId.
package app.listitem

import com.facebook.react.uimanager.NativeViewHierarchyAccess
import com.facebook.react.uimanager.NativeViewHierarchyManager
import com.facebook.react.uimanager.UIManagerModule

val UIManagerModule.nativeViewHierarchyManager: NativeViewHierarchyManager?
    get() = NativeViewHierarchyAccess.of(this)

fun NativeViewHierarchyManager.removeViewId(tag: Int) {
    NativeViewHierarchyAccess.removeViewId(this, tag)
}
