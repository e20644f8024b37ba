/*
 * Pairs a comment presenter and a reply presenter, each created as an empty PresenterV2; if the
 * PatchProxy hook handles construction, both stay null.
 */
package comment.state;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class CommentPresenters {

    public PresenterV2 commentPresenter;

    public PresenterV2 replyPresenter;

    public CommentPresenters() {
        if (PatchProxy.applyVoid(this, CommentPresenters.class, "1")) {
            return;
        }
        commentPresenter = new PresenterV2();
        replyPresenter = new PresenterV2();
    }
}
