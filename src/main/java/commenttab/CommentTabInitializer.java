package commenttab;

import com.kwai.component.tabs.panel.TabsPanelContract;
import com.velbeno.gifshow.comment.common.CommonCommentsFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import tabcontext.CommentTabContext;

/** Hands a comment tab's fragment its tab context before the fragment makes its list. */
public class CommentTabInitializer implements TabsPanelContract.FragmentInitializer {
    public final CommentTabContext tabContext;
    public final CommentTabBuilder builder;

    public CommentTabInitializer(CommentTabContext tabContext, CommentTabBuilder builder) {
        this.tabContext = tabContext;
        this.builder = builder;
    }

    @Override
    public void init(BaseFragment fragment) {
        if (fragment instanceof CommonCommentsFragment) {
            ((CommonCommentsFragment) fragment).tabContext = tabContext;
        }
    }
}
