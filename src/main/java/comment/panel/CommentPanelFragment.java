package comment.panel;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.tabs.panel.TabsPanel;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.CommentParams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.comment.animation.CommentFrequencyController;
import commentlist.CommentListPresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import util.ThreadUtils;

/**
 * The comment panel: hosts a comments list and, once a scroll settles, points at the first
 * comment in view that carries a conversation with a hint bubble. The bubble is shown a limited
 * number of times, never over another guide, and closes when the panel is hidden.
 */
public class CommentPanelFragment extends BaseFragment {

    /**
     * The comments list shown in the panel; its creator sets it before the panel is attached.
     */
    public CommentsFragment commentsFragment;

    /**
     * The pending bubble attempt, restarted by each position event.
     */
    public Runnable bubbleRunnable;

    /**
     * The conversation bubble in view, if any.
     */
    public Popup bubblePopup;

    /**
     * Caps how often the conversation bubble is shown: three times in all, once a day.
     */
    public final CommentFrequencyController popupGuard =
            new CommentFrequencyController(3, 1, 1, "comment_conversation_bubble");

    /**
     * The guide popup of the panel in view; a bubble only shows when none is.
     */
    public final GuideController guideController = new GuideController();

    /**
     * Emits whether the panel is in view; a false value closes the bubble.
     */
    public final PublishSubject<Boolean> panelVisibility = PublishSubject.create();

    public final CommentListPresenter listPresenter = new CommentListPresenter();

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The sub comment panel open over this panel, if any. */
    public TabsPanel subCommentPanel;

    /** The params and config the panel's comments were opened with; sub panels copy them. */
    public CommentParams commentParams = new CommentParams();
    public CommentConfig commentConfig = new CommentConfig();
    public int floatEditorTheme;

    /** The comment the panel was opened to bring into view, if any. */
    public QComment anchorComment;

    /**
     * Holds the guide popup the panel shows, so that another guide waits until it is gone.
     */
    public static final class GuideController {
        public Popup guide;

        public boolean canShow() {
            return guide == null || !guide.isShowing();
        }

        public void hide() {
            Popup shown = guide;
            guide = null;
            if (shown != null && shown.isShowing()) {
                shown.dismiss();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comment_panel_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (commentsFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.comment_panel_list_container, commentsFragment)
                    .commitNow();
            if (commentsFragment.getRecyclerView() != null) {
                commentsFragment.getRecyclerView().addOnScrollListener(listPresenter);
            }
        }
        disposables.add(listPresenter.observePositions().subscribe(new DelayedRefreshConsumer(this)));
        disposables.add(panelVisibility.subscribe(new PanelDismissConsumer(this)));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        panelVisibility.onNext(!hidden);
    }

    @Override
    public void onDestroyView() {
        if (bubbleRunnable != null) {
            ThreadUtils.removeCallbacks(bubbleRunnable);
            bubbleRunnable = null;
        }
        panelVisibility.onNext(false);
        disposables.clear();
        if (commentsFragment != null && commentsFragment.getRecyclerView() != null) {
            commentsFragment.getRecyclerView().removeOnScrollListener(listPresenter);
        }
        super.onDestroyView();
    }
}
