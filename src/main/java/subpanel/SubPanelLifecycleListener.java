package subpanel;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.tabs.panel.TabsPanel;
import com.kwai.component.tabs.panel.TabsPanelContract;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;

/**
 * Ties the sub comment panel to its screen: while it is open, back closes it; once dismissed, its
 * back handler leaves the activity and its wrapper leaves the content view.
 */
public class SubPanelLifecycleListener implements TabsPanelContract.LifecycleListener {
    public final GifshowActivity activity;
    public final SubPanelBackPressListener backPressListener;
    public final TabsPanel panel;
    public final ViewGroup contentView;
    public final FrameLayout wrapper;
    public final CommentsFragment commentsFragment;
    public final long openTime;
    public final QComment comment;
    public final boolean isAnchorComment;

    public SubPanelLifecycleListener(GifshowActivity activity, SubPanelBackPressListener backPressListener, TabsPanel panel,
                                     ViewGroup contentView, FrameLayout wrapper, CommentsFragment commentsFragment,
                                     long openTime, QComment comment, boolean isAnchorComment) {
        this.activity = activity;
        this.backPressListener = backPressListener;
        this.panel = panel;
        this.contentView = contentView;
        this.wrapper = wrapper;
        this.commentsFragment = commentsFragment;
        this.openTime = openTime;
        this.comment = comment;
        this.isAnchorComment = isAnchorComment;
    }

    @Override
    public void onShow() {
        backPressListener.open = true;
    }

    @Override
    public void onDismiss() {
        backPressListener.open = false;
        activity.removeBackPressInterceptor(backPressListener);
        contentView.removeView(wrapper);
    }
}
