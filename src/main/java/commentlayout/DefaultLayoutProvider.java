package commentlayout;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import comment.state.CommentLayoutProvider;
import commentadapter.CommentAdapter;
import commentlist.CommentListAdapter;

public class DefaultLayoutProvider implements CommentLayoutProvider {

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public CommentAdapter createAdapter(CommentsFragment fragment) {
        return new CommentListAdapter();
    }
}
