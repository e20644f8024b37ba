/*
 * Mutable holder for one RecyclerView item's layout data: the item and anchor views, their
 * RecyclerView, the larger drawn dimension, and the start and end offsets.
 */
package app.view.layout2;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewState {

    public int maxSize;//绘制尺寸的最大值，水平是宽，垂直是高，即高宽其中更大的一个

    public int offsetEnd;//target尾端偏移值，正值是内缩，负值是外扩

    public int offsetStart;//target始端偏移值，正值是内缩，负值是外扩

    @NonNull
    public View anchorView;// 找到的锚点View

    public RecyclerView recyclerView;//所属RecyclerView

    public View itemView;// 找到的itemView
}
