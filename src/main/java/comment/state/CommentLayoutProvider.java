/*
 * Interface that reports a view type and a span count, and creates the adapter for a comments
 * fragment.
 */
package comment.state;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import commentadapter.CommentAdapter;

public interface CommentLayoutProvider {

    int getViewType();

    int getSpanCount();

    CommentAdapter createAdapter(CommentsFragment fragment);
}
