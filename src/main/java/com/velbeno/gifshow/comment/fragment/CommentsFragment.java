package com.velbeno.gifshow.comment.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import detail.binding.ItemAdapter;

/**
 * The comment list of one photo. Subclasses supply the page list and adapter; mListHelper moves
 * the list to its first item or to a comment that is waiting to be shown.
 */
public abstract class CommentsFragment extends RecyclerFragment<QComment> {

    /**
     * Index of the comments page in its host's pager.
     */
    public static int sPageIndex;

    public QPhoto mPhoto;

    public com.velbeno.gifshow.comment.CommentParams mCommentParams;

    public final ListHelper mListHelper = new ListHelper();

    /**
     * The adapter of the comments themselves, without the header and footer rows.
     */
    public ItemAdapter<QComment> getCommentAdapter() {
        return itemAdapter;
    }

    public final class ListHelper {
        /**
         * A comment to bring into view once the list shows it, and its adapter position.
         */
        public QComment pendingItem;
        public int pendingPosition = -1;

        public QComment getPendingItem() {
            return pendingItem;
        }

        public boolean hasItems() {
            return itemAdapter != null && itemAdapter.getItemCount() > 0;
        }

        public void scrollToFirst(boolean smooth, boolean alignTop) {
            scrollTo(0, smooth, alignTop);
        }

        /**
         * The pending comment is cleared once the list has been moved to it.
         */
        public void scrollToPendingItem(boolean smooth, boolean alignTop) {
            if (pendingItem == null || pendingPosition < 0) {
                return;
            }
            scrollTo(pendingPosition, smooth, alignTop);
            pendingItem = null;
            pendingPosition = -1;
        }

        public void scrollTo(int position, boolean smooth, boolean alignTop) {
            RecyclerView list = recyclerView;
            if (list == null || list.getAdapter() == null || position >= list.getAdapter().getItemCount()) {
                return;
            }
            if (smooth) {
                list.smoothScrollToPosition(position);
            } else if (alignTop && list.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                list.scrollToPosition(position);
            }
        }
    }
}
