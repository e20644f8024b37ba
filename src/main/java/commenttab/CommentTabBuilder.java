package commenttab;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.tabs.panel.TabsPanelContract;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.CommentHelper;
import com.velbeno.gifshow.comment.CommentParams;
import com.velbeno.gifshow.entity.QPhoto;

import paging.PagedList;

/** Collects what a comment tab of a tabs panel is made of: its photo, params, config and collaborators. */
public class CommentTabBuilder {
    public final QPhoto photo;
    public final CommentParams params;
    public final CommentConfig config;
    public final int tabIndex;
    public String title;
    public PagedList<?, QComment> pageList;
    public CommentHelper helper;
    public Object provider;
    public Object commentListener;
    public Object panelHost;
    public Object scrollListener;
    public Object loadListener;
    public Object itemClickListener;
    public Object editorListener;
    public Object commentLogger;
    public TabsPanelContract.TabStateListener tabListener;

    public CommentTabBuilder(QPhoto photo, CommentParams params, CommentConfig config, int tabIndex) {
        this.photo = photo;
        this.params = params;
        this.config = config;
        this.tabIndex = tabIndex;
    }
}
