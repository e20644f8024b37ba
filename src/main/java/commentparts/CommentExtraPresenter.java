package commentparts;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A presenter of a comment item that the configurable slot factories add; the first commit shows only its
 * name, so it binds nothing beyond its view.
 */
public class CommentExtraPresenter extends PresenterV2 {
    /** The factories pass a flag whose meaning the first commit does not show. */
    public CommentExtraPresenter(boolean flag) {
    }
}
