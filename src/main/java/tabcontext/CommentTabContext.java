package tabcontext;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.CommentHelper;

import paging.PagedList;

/** What a comment tab's fragment works with, shared by the tab's initializer and binder. */
public class CommentTabContext {
    public CommentHelper helper;
    public PagedList<?, QComment> pageList;
    public Object provider;
    public Object commentListener;
    public Object panelHost;
    public Object scrollListener;
    public Object loadListener;
    public Object itemClickListener;
    public Object editorListener;
    public Object commentLogger;
}
