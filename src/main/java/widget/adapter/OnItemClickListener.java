package widget.adapter;

import android.view.View;

/**
 * Receives the clicked view along with its adapter position and item id.
 */
public interface OnItemClickListener {

    /**
     * @param view 内容事件的点击
     * @param position item的位置
     * @param id item的id
     */
    void onItemClick(View view, int position, long id);
}
