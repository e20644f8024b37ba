package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A presenter of a comment item that the configurable slot factories add; it binds nothing beyond its
 * view.
 */
public class CommentExtraPresenter extends PresenterV2 {
    /** The factories pass a flag that this presenter does not use. */
    public CommentExtraPresenter(boolean flag) {
    }
}
