package app.comment;

import java.util.Set;

/**
 * Items of the comment page, read and written through CommentSetAccessorN and CommentSetAccessorL.
 */
public class CommentPageState {
    public Set primaryItems;
    public Set secondaryItems;
}
