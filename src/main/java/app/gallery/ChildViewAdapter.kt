/*
 * Shows already-built Views as RecyclerView items: each item is a full-size FrameLayout that, when
 * bound, receives the View at that position in childrenViews. Callers fill the public list
 * directly; removeChildAt updates the list and notifies the adapter in one step, while other edits
 * to the list need their own notify calls.
 */
package app.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ChildViewAdapter : RecyclerView.Adapter<ChildViewHolder>() {
    @JvmField
    val childrenViews = ArrayList<View>()

    override fun getItemCount(): Int = childrenViews.size

    fun removeChildAt(index: Int) {
        childrenViews.removeAt(index)
        notifyItemRemoved(index)
    }

    fun getChildView(index: Int): View = childrenViews[index]

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val root = holder.itemView as FrameLayout
        val child = getChildView(position)
        // A View can have only one parent, so the container's previous child and this child's old
        // container are both detached before adding; the cast relies on that old parent being a
        // FrameLayout.
        if (root.childCount > 0) {
            root.removeAllViews()
        }
        if (child.parent != null) {
            (child.parent as FrameLayout).removeView(child)
        }
        root.addView(child)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val root = FrameLayout(parent.context)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The container itself saves no instance state.
        root.isSaveEnabled = false
        return ChildViewHolder(root)
    }
}
