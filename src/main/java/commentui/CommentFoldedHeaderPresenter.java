package commentui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The presenter of the folded comments header slot.
 */
public class CommentFoldedHeaderPresenter extends PresenterV2 {
}
