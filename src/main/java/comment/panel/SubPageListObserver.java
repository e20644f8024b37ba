package comment.panel;

import com.kuaishou.android.model.mix.QComment;

import paging.LoadListener;
import subcomment.SubCommentPageList;

/**
 * Watches a sub comment panel's list: once a page of replies is loaded, the parent comment's row of
 * the panel's main list is redrawn.
 */
public class SubPageListObserver implements LoadListener {
    public final CommentPanelFragment fragment;
    public final SubCommentPageList pageList;
    public final QComment parent;

    public SubPageListObserver(CommentPanelFragment fragment, SubCommentPageList pageList, QComment parent) {
        this.fragment = fragment;
        this.pageList = pageList;
        this.parent = parent;
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean fromLocal) {
        if (parent == null || fragment.commentsFragment == null || fragment.commentsFragment.getCommentAdapter() == null) {
            return;
        }
        int index = fragment.commentsFragment.getCommentAdapter().indexOf(parent);
        if (index >= 0) {
            fragment.commentsFragment.getCommentAdapter().notifyItemChanged(index);
        }
    }
}
