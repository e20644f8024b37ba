/*
 * Opens the target of a tapped comment label. A label with a link URL is turned into an intent by
 * the UriIntentFactory from ServiceLocator, and otherwise a label of type 1 opens the comment
 * label web page for the presenter's photo.
 */
package app.accessor;

import android.text.TextUtils;
import android.widget.TextView;

import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.comment.utils.Labels.CommentLabelsView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import java.util.List;

import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import media.UriUtils;

public final class CommentLabelClickListener implements CommentLabelsView.OnLabelClickListener {

    public final CommentLabelsPresenter presenter;
    public final List labels;

    public CommentLabelClickListener(CommentLabelsPresenter presenter, List labels){
        this.presenter = presenter;
        this.labels = labels;
    }

    @Override
    public final void onLabelClick(TextView view, QComment.Label label, int position) {
        CommentLabelsPresenter presenter = this.presenter;
        List labels = this.labels;
        // The link URL comes from the stored list at the clicked position, while the type check
        // below reads the label argument, so both must describe the same label.
        if (!TextUtils.isEmpty(((QComment.Label) labels.get(position)).mLinkUrl)) {
            presenter.getActivity().startActivity(((UriIntentFactory) ServiceLocator.get(1725753642))
                    .createIntent(presenter.getActivity(), UriUtils.parse(((QComment.Label) labels.get(position)).mLinkUrl)));
        }
        else if (label.mLabelType.intValue() == 1) {
            // The page URL is the comment label entry URL with the photo id appended directly,
            // with no separator added.
            WebViewLauncher.start(presenter.getActivity(),
                    KwaiWebViewActivity.intentBuilder(presenter.getContext(), WebEntryUrls.commentLabelUrl + presenter.photo.getPhotoId()).build());
        }
    }


}
