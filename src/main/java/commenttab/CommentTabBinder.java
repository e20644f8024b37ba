package commenttab;

import com.kwai.component.tabs.panel.TabItem;
import com.kwai.component.tabs.panel.TabsPanelContract;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import tabcontext.CommentTabContext;

/** Binds a comment tab's fragment to the tab's photo and params. */
public class CommentTabBinder implements TabsPanelContract.FragmentBinder {
    public final TabItem tab;
    public final CommentTabContext tabContext;
    public final CommentTabBuilder builder;

    public CommentTabBinder(TabItem tab, CommentTabContext tabContext, CommentTabBuilder builder) {
        this.tab = tab;
        this.tabContext = tabContext;
        this.builder = builder;
    }

    @Override
    public void bind(BaseFragment fragment) {
        if (fragment instanceof CommentsFragment) {
            CommentsFragment commentsFragment = (CommentsFragment) fragment;
            commentsFragment.mPhoto = builder.photo;
            commentsFragment.mCommentParams = builder.params;
        }
    }
}
