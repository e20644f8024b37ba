/*
 * Abstract base that holds an item list and builds the items and presenters for a comments
 * fragment.
 */
package comment.state;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import java.util.List;

public abstract class CommentDelegate {

    public List<Object> items;

    public abstract List<Object> createItems(CommentsFragment fragment);

    public abstract CommentPresenters createPresenters(CommentsFragment fragment);
}
