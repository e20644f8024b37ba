/*
 * After the delay set by DelayedRefreshConsumer, shows a hint bubble under a comment at or after
 * the given data position. It reads the visible range of the fragment's comment RecyclerView and
 * walks the visible items from that position onward. On the first item that has a non-empty
 * mConversation and a row with a comment view, it shows a bubble anchored below that view. The
 * popup is stored in fragment.bubblePopup, which PanelDismissConsumer later dismisses.
 */
package comment.panel;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;

import app.base2.DimensionUtils;
import app.comment.eggs.ViewStyleUtils;
import util.text2.StringUtils;
import bubble.BubbleBuilder;
import popup.bubble.impl.BubbleStyles;

public final class HighlightBubbleRunnable implements Runnable {
    public final CommentPanelFragment fragment;
    public final int position;

    @Override
    public final void run() {
        Class<CommentPanelFragment> fragmentClass = CommentPanelFragment.class;
        CommentPanelFragment fragment = this.fragment;
        int position = this.position;
        RecyclerView commentRecyclerView = fragment.commentsFragment.getRecyclerView();
        if (!PatchProxy.applyVoidObjectInt(fragmentClass, "7", fragment, commentRecyclerView, position)) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) commentRecyclerView.getLayoutManager();
            int headerCount = fragment.commentsFragment.getHeaderFooterAdapter().getHeaderCount();
            // Layout positions count header rows, so headerCount is subtracted to get data
            // indexes; with 2 headers and a first visible layout position of 5, firstPosition is
            // 3.
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition() - headerCount;
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition() - headerCount;
            // If the item scrolled out of view during the delay, no bubble is shown.
            if (position >= firstPosition && position <= lastPosition) {
                for (int index = position; index <= lastPosition; index++) {
                    if (index >= position && index < fragment.commentsFragment.getCommentAdapter().getDataCount()) {
                        QComment qComment = fragment.commentsFragment.getCommentAdapter().getItem(index);
                        // A non-null item whose mType is not 2 ends the whole scan, so only a run
                        // of such items starting at position is searched.
                        if (qComment != null && qComment.mType != 2) {
                            return;
                        }
                        // Null items and items with an empty mConversation are skipped, and the
                        // loop moves on.
                        if (qComment != null && !StringUtils.isEmpty(qComment.mConversation)) {
                            // headerCount is added back because findViewByPosition takes layout
                            // positions, not data indexes.
                            View itemView = linearLayoutManager.findViewByPosition(index + headerCount);
                            if (itemView != null && itemView.findViewById(R.id.comment) != null) {
                                View commentView = itemView.findViewById(R.id.comment);
                                // If applyVoidTwoRefs returns true for this view and comment,
                                // nothing is shown.
                                if (PatchProxy.applyVoidTwoRefs(commentView, qComment, fragment, CommentPanelFragment.class, "9")) {
                                    return;
                                }
                                Object canShowResult = PatchProxy.apply(fragment, CommentPanelFragment.class, "8");
                                // Any value from PatchProxy.apply other than
                                // PatchProxyResult.class replaces the built-in test; otherwise
                                // both popupGuard and guideController must allow showing.
                                if ((canShowResult != PatchProxyResult.class ? ((Boolean) canShowResult).booleanValue()
                                        : fragment.popupGuard.canShow() && fragment.guideController.canShow())
                                        && commentView != null) {
                                    BubbleBuilder builder = new BubbleBuilder(fragment.getActivity());
                                    builder.setBubbleType(10023);
                                    builder.setOption(KwaiBubbleOption.DEFAULT);
                                    BubbleInterface.Position bottomPosition = BubbleInterface.Position.BOTTOM;
                                    builder.setPosition(bottomPosition);
                                    builder.setTargetView(commentView);
                                    builder.setShowArrow(true);
                                    builder.setText(DimensionUtils.getString(2131767579));
                                    builder.setDuration(3000L);
                                    builder.setCanceledOnTouchOutside(true);
                                    builder.setInterceptTouchEvent(true);
                                    builder.setOnShowListener(new BubbleShowListener(fragment));
                                    // The dismiss listener also gets the comment the bubble was
                                    // shown for.
                                    builder.setOnDismissListener(new BubbleDismissListener(fragment, qComment));
                                    // The two branches differ only in style, DARK for a dark theme
                                    // and LIGHT otherwise; both reassign the same bottom position
                                    // before showing.
                                    if (ViewStyleUtils.isDarkTheme(commentView.getContext())) {
                                        Intrinsics.checkNotNullParameter(builder, "builder");
                                        builder.setPosition(bottomPosition);
                                        Intrinsics.checkNotNullExpressionValue(builder, "builder.setPosition(Bubb\u2026nterface.Position.BOTTOM)");
                                        fragment.bubblePopup = BubbleStyles.show(builder, BubbleStyles.DARK);
                                        return;
                                    }
                                    Intrinsics.checkNotNullParameter(builder, "builder");
                                    builder.setPosition(bottomPosition);
                                    Intrinsics.checkNotNullExpressionValue(builder, "builder.setPosition(Bubb\u2026nterface.Position.BOTTOM)");
                                    fragment.bubblePopup = BubbleStyles.show(builder, BubbleStyles.LIGHT);
                                }
                                // Once a matching row with a comment view is found, the scan stops
                                // whether or not a bubble appeared.
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public HighlightBubbleRunnable(CommentPanelFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
